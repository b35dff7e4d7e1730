/*
 * Shows a comment thread as a chat and picks one of two row layouts for each comment. The
 * logged-in user's own comments use the self layout with no sender name, while other people's
 * comments use a layout that also shows the sender. The view type from getItemViewType picks the
 * layout in onCreateViewHolder and decides which views ViewHolder looks up. For that reason,
 * onBindViewHolder has to allow for a missing sender view.
 */
package com.cyvonix.premierone.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Model.CommentsModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {
    public static final int VIEW_TYPE_USER_MESSAGE = 0;
    public static final int VIEW_TYPE_FRIEND_MESSAGE = 1;

    ArrayList<CommentsModel> commentsModels = new ArrayList<>();
    Context context;
    RecyclerView recyclerView;
    String withtable;

    public CommentsAdapter(Context context, ArrayList<CommentsModel> commentsModels, RecyclerView recyclerView, String withtable) {
        this.context = context;
        this.commentsModels = commentsModels;
        this.recyclerView = recyclerView;
        this.withtable = withtable;
    }

    @Override
    public int getItemViewType(int position) {
        // Comments posted by the logged-in user are shown as own messages
        return commentsModels.get(position).getPersonname().equals(MdlField.LOGIN_NAME) ? VIEW_TYPE_USER_MESSAGE : VIEW_TYPE_FRIEND_MESSAGE;
    }

    @NonNull
    @Override
    public CommentsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For example, a comment whose personname equals MdlField.LOGIN_NAME gets type 0 and the
        // self layout; any other name gets type 1.
        int layout = viewType == VIEW_TYPE_USER_MESSAGE ? R.layout.list_comment_self_layout : R.layout.list_comment_layout;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new CommentsAdapter.ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsAdapter.ViewHolder holder, int position) {
        CommentsModel model = commentsModels.get(position);
        // The sender view is only looked up for other people's comments; on own rows it stays null
        // and the name is skipped.
        if (holder.sender != null) holder.sender.setText(model.getPersonname());
        holder.comment.setText(model.getComments());
        holder.date.setText(model.getPostdate());
    }

    @Override
    public int getItemCount() {
        return commentsModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView sender, comment, date;

        public ViewHolder(View view, int viewType) {
            super(view);
            // Own-message rows use different view ids (message_text, time_text) and have no sender
            // view.
            if (viewType == VIEW_TYPE_USER_MESSAGE) {
                this.comment = view.findViewById(R.id.message_text);
                this.date = view.findViewById(R.id.time_text);
            } else {
                this.sender = view.findViewById(R.id.tvRowSender);
                this.comment = view.findViewById(R.id.etRowComment);
                this.date = view.findViewById(R.id.tvRowCommentDate);
            }
        }
    }
}
