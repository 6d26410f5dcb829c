/*
 * Copies the room id text from the clicked view's window to the clipboard, under the label "Room
 * ID", and confirms with a short toast.
 */
package app.ludo.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.mr.ludono1.R;

/**
 * Copies the room id shown in the room sheet to the clipboard.
 */
public final class RoomCopyClickListener implements View.OnClickListener {
    public final Response.Listener listener;

    public RoomCopyClickListener(Response.Listener listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // getRootView reaches the top of the clicked view's window, such as the room sheet dialog.
        // roomtxt must be in that window, or this throws NullPointerException.
        CharSequence roomId = ((TextView) view.getRootView().findViewById(R.id.roomtxt)).getText();
        ((ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Room ID", roomId));
        Toast.makeText(view.getContext(), "Room ID copied", Toast.LENGTH_SHORT).show();
    }
}
