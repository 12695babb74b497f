package com.zenlanor.cma.clauncher.exitdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v5924186138310e12a5de4205.R;

public final class ExitDialogHelper {

    /**
     * Builds a centered exit dialog sized only from the screen width. quitCallback is handed to
     * the quit button's listener.
     */
    public static void showExitDialog(final Context context, QuitCallback quitCallback) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        View view = View.inflate(context, R.layout.exit_dialog, null);

        int screenWith = ScreenUtils.getScreenWidth(context);

        ImageView bannerView = (ImageView) view.findViewById(R.id.iv_background);
        TextView quitBtn = (TextView) view.findViewById(R.id.bt_quit);
        TextView getMoreBtn = (TextView) view.findViewById(R.id.bt_get_more_theme);

        // Banner height is half the dialog width, truncated before dividing: a 1080-pixel screen
        // gives a 1047-pixel dialog and a 523-pixel banner.
        bannerView.getLayoutParams().height = (int) (screenWith * 0.97F) / 2;

        quitBtn.setOnClickListener(new QuitClickListener(alertDialog, context, quitCallback));
        getMoreBtn.setOnClickListener(new MoreThemeClickListener(alertDialog, context));

        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Width and height both come from the screen width, so the dialog is square whatever the
        // screen height.
        attributes.width = (int) (screenWith * 0.97F);
        attributes.height = (int) (screenWith * 0.97F);

        window.setAttributes(attributes);
        alertDialog.show();
        // content view is set after show() so the window attributes above take effect
        alertDialog.setContentView(view);
        context.getPackageName();
    }
}
