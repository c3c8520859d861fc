package com.zenrelia.xqrcode.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class DetailsNavigator {

    /**
     * Adds the fragment over the container, on the back stack under its tag when asked, so back
     * removes it again.
     */
    public static void addFragment(Fragment fragment, boolean addToBackStack, String tag,
                                   FragmentManager fragmentManager, int containerId) {
        FragmentTransaction transaction =
                fragmentManager.beginTransaction().add(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
