// Stand-in for the ViewAnimator library: a fluent builder that scales a view with android.animation.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator {

    private final View view;
    private long duration = 3000;
    private float[] scale;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;

    private ViewAnimator(View view) {
        this.view = view;
    }

    /**
     * Returns this class as the builder, where the library's animate returns a separate
     * AnimationBuilder.
     */
    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Scale factors for both scaleX and scaleY, from first to last. */
    public ViewAnimator scale(float... values) {
        this.scale = values;
        return this;
    }

    /** Scale values are factors, not dimensions, so there is nothing to convert. */
    public ViewAnimator dp() {
        return this;
    }

    public ViewAnimator onStart(AnimationListener.Start startListener) {
        this.startListener = startListener;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        if (scale != null) {
            set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, scale), ObjectAnimator.ofFloat(view, View.SCALE_Y, scale));
        }
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        set.start();
        return this;
    }
}
