/*
 * Checks that the launch intent of the app's own package targets MainActivity, then builds that
 * activity from the intent and checks that its start button asks for the category screen.
 */
package com.ralsavan.mathtrick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralsavan.mathtrick.ui.ExcerciseCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does: README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void theLauncherOpensMainActivityWhoseButtonLeadsToTheCategories() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest entry marked for the launcher; if none
        // exists, the call returns null and the next line fails with a NullPointerException rather
        // than an assertion.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        main.findViewById(R.id.btn_start).performClick();
        // Robolectric records the started intent instead of opening ExcerciseCategory, so the test
        // reads that intent back and compares only its target class.
        Intent categories = shadowOf(main).getNextStartedActivity();
        assertEquals(ExcerciseCategory.class.getName(), categories.getComponent().getClassName());
    }
}
