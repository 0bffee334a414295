/*
 * Builds three AlertDialogs for the quiz and checks the coin balance; each dialog passes its
 * button taps to the caller's interface.
 */
package com.ralsavan.mathtrick.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.ralsavan.mathtrick.R;

/**
 * The quiz's yes/no dialogs; none of them closes on back, so each ends through its callbacks.
 */
public class ConstantDialog {

    public static boolean isCoinsAvailable(Context context, int coins) {
        // Having exactly the cost is enough: 50 coins against a cost of 50 gives true.
        return Constant.getCoins(context) >= coins;
    }

    public static void showExitDialog(Activity activity, ExitInterface exitInterface) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_title)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, which) -> exitInterface.onExit())
                .setNegativeButton(R.string.no, (dialog, which) -> exitInterface.onNo())
                .show();
    }

    /**
     * Watching leaves the dialog open: the listener dismisses it once a video is shown.
     */
    public static void showVideoDialogs(Activity activity, AdVideoInterface adVideoInterface) {
        // The Watch button gets a null listener here so that its own listener can be set after
        // show.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.video_title)
                .setCancelable(false)
                .setPositiveButton(R.string.watch, null)
                .setNegativeButton(R.string.cancel, (d, which) -> adVideoInterface.cancelClick((Dialog) d))
                .show();
        // getButton returns a button only after show; a listener set this way replaces the one
        // that would close the dialog on tap.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> adVideoInterface.showVideoClick(dialog));
    }

    public static void showGetLivesDialogs(Activity activity, AdVideoInterface adVideoInterface) {
        // One button only and not cancelable, so getLivesClick is the single way out.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.lives_title)
                .setCancelable(false)
                .setPositiveButton(R.string.str_continue, (dialog, which) -> adVideoInterface.getLivesClick())
                .show();
    }
}
