/*
 * Helpers for Android window transitions: one sets an activity's enter and exit animation, and the
 * other starts an activity with a scene-transition bundle whenever a usable activity is given.
 */
package com.cyvonix.premierone.Animation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Explode;
import android.transition.Slide;
import android.transition.Transition;
import android.util.AndroidRuntimeException;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

public class AnimationLayout {

    public enum EnumAnimation { EXPLODE, SLIDERIGHT }

    public static void EnterWindowAnimations(Activity activity, EnumAnimation animation) {
        Window window = activity.getWindow();
        try {
            // requestFeature throws once content is set, so the catch lets this also run late and
            // still assign the transitions.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        } catch (AndroidRuntimeException e) {
            // Content already set (called from a fragment): the transitions are still assigned.
        }
        // transition() is called twice so that enter and exit each get their own Transition
        // instance instead of sharing one.
        window.setEnterTransition(transition(animation));
        window.setExitTransition(transition(animation));
    }

    private static Transition transition(EnumAnimation animation) {
        return animation == EnumAnimation.EXPLODE ? new Explode() : new Slide(Gravity.RIGHT);
    }

    public static void transitionToActivity(Activity activity, View view, Intent intent) {
        // A null or finishing activity gets no options bundle, so the start goes ahead without the
        // scene animation.
        Bundle options = activity == null || activity.isFinishing() ? null
                : ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle();
        // view is used only when activity is null, and in that case view itself must not be null.
        ContextCompat.startActivity(activity != null ? activity : view.getContext(), intent, options);
    }
}
