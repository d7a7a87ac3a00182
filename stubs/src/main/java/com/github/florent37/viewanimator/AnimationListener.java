// Stand-in for the ViewAnimator library: start and stop listeners of an animation.
package com.github.florent37.viewanimator;

public interface AnimationListener {

    interface Start {
        void onStart();
    }

    interface Stop {
        void onStop();
    }
}
