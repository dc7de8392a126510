/*
 * Static helpers for fragments: one finds the nearest host (parent fragment, else activity) that
 * implements a given callback type, the other replaces the fragment shown in the container view.
 * switchFragment can first empty the whole back stack, can record the replacement on the back
 * stack, and can apply fade animations for enter, exit and both pop directions before committing.
 */
package com.telnonia.irismingle.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.telnonia.irismingle.R;

public class FragmentUtil {

    /**
     * Throws so that even a reflective call cannot create an instance.
     */
    private FragmentUtil() {
        throw new RuntimeException("You can't create instance for this class");
    }

    /**
     * Checks the parent fragment first and falls back to the activity only when that parent is
     * absent or does not implement the type; returns null when neither matches or getActivity
     * returns null.
     */
    public static <T> T getParent(Fragment frag, Class<T> callbackInterface) {
        T parent = null;
        Fragment parentFragment = frag.getParentFragment();
        if (parentFragment != null && callbackInterface.isInstance(parentFragment)) {
            parent = (T) parentFragment;
        } else {
            FragmentActivity parentActivity = frag.getActivity();
            if(parentActivity != null){
                if(callbackInterface.isInstance(parentActivity)){
                    parent = (T) parentActivity;
                }
            }
        }
        return parent;
    }

    public static void switchFragment(Fragment fragment, FragmentManager fragmentManager, boolean withAnimation, boolean addToBackStack, boolean clearBackStack) {
        if (clearBackStack) {
            // A null name with the inclusive flag pops every back-stack entry.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }

        if (withAnimation) {
            fragmentTransaction.setCustomAnimations(R.anim.animation_fade_in, R.anim.animation_fade_out, R.anim.animation_fade_in, R.anim.animation_fade_out);
        }

        fragmentTransaction.replace(R.id.container, fragment, null);
        fragmentTransaction.commit();
    }

}
