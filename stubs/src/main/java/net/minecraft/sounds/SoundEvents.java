// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Each is a bare SoundEvent with no id or range, unlike Minecraft's registered sounds.
     */
    public static final SoundEvent f_11749_ = new SoundEvent(),
            f_11750_ = new SoundEvent(),
            f_11752_ = new SoundEvent(),
            f_11753_ = new SoundEvent(),
            f_11797_ = new SoundEvent(),
            f_11841_ = new SoundEvent(),
            f_11842_ = new SoundEvent(),
            f_11912_ = new SoundEvent(),
            f_11913_ = new SoundEvent(),
            f_11932_ = new SoundEvent(),
            f_12098_ = new SoundEvent(),
            f_12356_ = new SoundEvent(),
            f_12359_ = new SoundEvent(),
            f_12361_ = new SoundEvent(),
            f_12363_ = new SoundEvent(),
            f_12389_ = new SoundEvent(),
            f_12630_ = new SoundEvent(),
            f_12634_ = new SoundEvent(),
            f_12635_ = new SoundEvent();
}
