/*
 * Shows a nearly square exit dialog whose size comes from the screen width in pixels. It has two
 * buttons: quit closes the dialog and then runs the caller's callback, and the other closes the
 * dialog and opens a market search. The dialog is shown before its window is resized and given the
 * inflated content.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v5924186138310e12a5de4205.R;

public final class ExitDialogHelper {

    public static void showExitDialog(final Context context, QuitCallback quitCallback) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        View view = View.inflate(context, R.layout.exit_dialog, null);

        int screenWidth = ScreenUtils.getScreenWidth(context);

        ImageView bannerView = view.findViewById(R.id.iv_background);
        TextView quitBtn = view.findViewById(R.id.bt_quit);
        TextView getMoreBtn = view.findViewById(R.id.bt_get_more_theme);

        // The cast to int happens before the integer division, so a width of 1080 gives 1047 / 2 =
        // 523 px.
        bannerView.getLayoutParams().height = (int) (screenWidth * 0.97F) / 2;

        quitBtn.setOnClickListener(new QuitClickListener(alertDialog, context, quitCallback));
        getMoreBtn.setOnClickListener(new MoreThemeClickListener(alertDialog, context));

        // Window attributes are set after show(). Width and height both use 0.97 of the screen
        // width, so 1080 gives a 1047 px square.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = (int) (screenWidth * 0.97F);
        attributes.height = (int) (screenWidth * 0.97F);

        window.setAttributes(attributes);
        alertDialog.setContentView(view);
        context.getPackageName();
    }

    public interface QuitCallback {
        void onQuit();
    }

    private static class ScreenUtils {
        static int getScreenWidth(Context context) {
            // This is the current width in pixels, so it follows the orientation.
            return context.getResources().getDisplayMetrics().widthPixels;
        }
    }

    private static class QuitClickListener implements View.OnClickListener {
        private final AlertDialog alertDialog;
        private final QuitCallback quitCallback;

        QuitClickListener(AlertDialog alertDialog, Context context, QuitCallback quitCallback) {
            this.alertDialog = alertDialog;
            this.quitCallback = quitCallback;
        }

        @Override
        public void onClick(View v) {
            // The dialog is dismissed before the callback runs. A null quitCallback throws only
            // when the button is clicked.
            alertDialog.dismiss();
            quitCallback.onQuit();
        }
    }

    /**
     * This reuses the dismiss-then-callback order. If no app handles the market scheme,
     * startActivity throws ActivityNotFoundException.
     */
    private static class MoreThemeClickListener extends QuitClickListener {
        MoreThemeClickListener(AlertDialog alertDialog, Context context) {
            super(alertDialog, context, () -> context.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=launcher theme"))));
        }
    }
}
