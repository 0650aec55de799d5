// Stand-in for Minecraft's AnimationChannel.
package net.minecraft.client.animation;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {}
    public interface Interpolation {}
    public static class Targets {
        /**
         * Empty markers that move no part, unlike Minecraft's targets, which apply keyframe
         * values.
         */
        public static final Target f_232250_ = new Target() {}, f_232251_ = new Target() {}, f_232252_ = new Target() {};
    }
    public static class Interpolations {
        public static final Interpolation f_232229_ = new Interpolation() {}, f_232230_ = new Interpolation() {};
    }
}
