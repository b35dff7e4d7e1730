// Stand-in for supernova-emoji-library (not served here): the button opens a short emoji list and the
// chosen emoji is inserted at the edit text's cursor.
package hani.momanii.supernova_emoji_library.Actions;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class EmojIconActions {

    private static final int[] EMOJI = {0x1F600, 0x1F602, 0x1F60A, 0x1F60D, 0x1F609, 0x1F622,
            0x1F62E, 0x1F621, 0x1F44D, 0x1F44E, 0x1F64F, 0x1F44B};
    private final ImageView button;
    private final EmojiconEditText editText;

    public EmojIconActions(Context context, View rootView, ImageView emojiButton, EmojiconEditText editText) {
        // context and rootView go unused here; the library anchors its emoji popup to rootView.
        this.button = emojiButton;
        this.editText = editText;
    }

    public void ShowEmojicon() {
        final String[] items = new String[EMOJI.length];
        for (int i = 0; i < EMOJI.length; i++) items[i] = new String(Character.toChars(EMOJI[i]));
        // The button's context is the activity; the one passed in may be the application's.
        button.setOnClickListener(v -> new AlertDialog.Builder(v.getContext())
                .setItems(items, (dialog, which) -> {
                    int s = Math.max(editText.getSelectionStart(), 0);
                    int e = Math.max(editText.getSelectionEnd(), 0);
                    editText.getText().replace(Math.min(s, e), Math.max(s, e), items[which]);
                })
                .show());
    }
}
