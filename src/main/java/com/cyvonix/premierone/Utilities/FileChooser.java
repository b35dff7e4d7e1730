/*
 * Shows a full-screen dialog that lists one directory at a time, starting at the external storage
 * root, and reports the file the user taps. refresh rebuilds the list for a path and records that
 * path in currentPath, which the click handler uses to resolve tapped names. Tapping a directory
 * or the ".." entry moves to it, while tapping a file notifies the optional listener and closes
 * the dialog. Set the listener by chaining setFileListener before showDialog.
 */
package com.cyvonix.premierone.Utilities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileChooser {

    private static final String PARENT_DIR = "..";

    private final Activity activity;
    private final ListView list;
    private final Dialog dialog;
    private File currentPath;
    private FileSelectedListener fileListener;

    public interface FileSelectedListener {
        void fileSelected(File file);
    }

    public FileChooser(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        list = new ListView(activity);
        list.setOnItemClickListener((parent, view, which, id) -> {
            String fileChosen = (String) list.getItemAtPosition(which);
            // ".." resolves to the parent of the current path, and refresh offers it only when
            // that parent exists, so getParentFile is not null here.
            File chosenFile = fileChosen.equals(PARENT_DIR) ? currentPath.getParentFile() : new File(currentPath, fileChosen);
            if (chosenFile.isDirectory()) {
                refresh(chosenFile);
            } else {
                if (fileListener != null) fileListener.fileSelected(chosenFile);
                dialog.dismiss();
            }
        });
        dialog.setContentView(list);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refresh(Environment.getExternalStorageDirectory());
    }

    public FileChooser setFileListener(FileSelectedListener fileListener) {
        this.fileListener = fileListener;
        return this;
    }

    public void showDialog() {
        dialog.show();
    }

    private void refresh(File path) {
        currentPath = path;
        List<String> dirs = new ArrayList<>();
        List<String> files = new ArrayList<>();
        File[] children = path.listFiles();
        // listFiles returns null for an unreadable directory, and the list then shows at most the
        // parent entry.
        if (children != null) {
            for (File file : children) {
                if (file.isDirectory()) dirs.add(file.getName());
                else files.add(file.getName());
            }
        }
        // Directories come before files, and each group is sorted without regard to case. For
        // example, Docs and img as directories with b.txt and a.txt as files are listed as ..,
        // Docs, img, a.txt, b.txt.
        Collections.sort(dirs, String.CASE_INSENSITIVE_ORDER);
        Collections.sort(files, String.CASE_INSENSITIVE_ORDER);
        List<String> names = new ArrayList<>();
        if (path.getParentFile() != null) names.add(PARENT_DIR);
        names.addAll(dirs);
        names.addAll(files);
        dialog.setTitle(currentPath.getPath());
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
    }
}
