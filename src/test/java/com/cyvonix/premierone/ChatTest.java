/*
 * Signs in as admin through the login screen, waits for the chat sign-in that sets MdlField.UID,
 * then opens the chat for a fresh ticket id. It sends a message, waits for its bubble and for the
 * saved comment row read back through query, and deletes it through the long-press menu. Finally a
 * second message must appear exactly once in the list reloaded after the delete.
 */
package com.cyvonix.premierone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Activity.ChatActivity;
import com.cyvonix.premierone.Activity.LoginActivity;
import com.cyvonix.premierone.Activity.MainActivity;
import com.cyvonix.premierone.Utilities.MdlField;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** A comment sent in the ticket chat shows as a bubble, is saved, and can be deleted by its sender. */
public class ChatTest extends AppTestBase {

    @Test
    public void sentMessageShowsAsBubbleAndLongPressDeleteRemovesIt() throws Exception {
        // Cleared first because the wait below treats any non-empty UID as done and the base reset
        // leaves this field alone.
        MdlField.UID = null;
        LoginActivity login = launch(LoginActivity.class, new Intent(context, LoginActivity.class).putExtra("ISSIGNIN", true));
        type(login, R.id.etUsername, "admin");
        type(login, R.id.etPassword, "admin123");
        click(login, R.id.btnSignIn);
        follow(login, MainActivity.class);
        waitUntil("chat sign-in", () -> !TextUtils.isEmpty(MdlField.UID));

        // A time-based ticket id so comment rows from earlier runs never match.
        String ticket = "TGH12" + System.currentTimeMillis();
        String text = "chat, the pump's alarm " + System.currentTimeMillis();
        ChatActivity chat = launch(ChatActivity.class, new Intent(context, ChatActivity.class)
                .putExtra("TICKETID", ticket).putExtra("SUBJECT", "Pump noise").putExtra("ACTIVITY", "COMPLAINT"));
        type(chat, R.id.emojicon_edit_text, text);
        click(chat, R.id.submit_button);
        RecyclerView list = chat.findViewById(R.id.recyclerChat);
        waitUntil("own bubble", () -> bubble(list, text) != null);
        // The key commentsid appears in the decoded reply only when at least one row came back.
        waitUntil("comment row", () -> query("SELECT commentsid FROM complaint_comments WHERE ticketid='" + ticket + "'").contains("commentsid"));

        bubble(list, text).performLongClick();
        // Idling shows the long-press dialog; its first item is the one clicked to delete.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Both must hold in one check: the bubble gone and the success toast shown.
        waitUntil("bubble removed", () -> bubble(list, text) == null
                && chat.getString(R.string.deletecommentsuccessfull).equals(lastToast()));

        // the list reloaded after the delete shows a new message once
        String next = "next chat " + System.currentTimeMillis();
        type(chat, R.id.emojicon_edit_text, next);
        click(chat, R.id.submit_button);
        waitUntil("next bubble", () -> bubble(list, next) != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one laid-out row may carry the new text, so the message is neither missing nor
        // shown twice.
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.message_text);
            if (t != null && next.equals(t.getText().toString())) shown++;
        }
        assertEquals(1, shown);
    }

    /**
     * Lays the list out at 720 by 1280 px so rows are bound, then returns the row whose
     * message_text equals the text, or null; only rows within that area are seen.
     */
    private static View bubble(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.message_text);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }
}
