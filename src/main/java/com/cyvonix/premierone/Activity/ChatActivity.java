/*
 * Shows the chat thread of one ticket, stored in Firebase Realtime Database under
 * "message/<ticket>". It lets the signed-in user post text with emoji, and also forwards each post
 * to the server as a comment and as a push notification. onCreate reads the ticket, subject and
 * activity kind from the launching Intent, decodes the user's saved avatar, wires the send button
 * and then calls RetreiveChat. RetreiveChat attaches a child listener that appends each message,
 * and its key, to two index-aligned lists shared with ListMessageAdapter. The adapter picks an
 * outgoing or incoming row layout by comparing each sender with MdlField.UID. On the user's own
 * rows it offers a long-press menu that deletes the message in Firebase and rebuilds the list.
 * Lifecycle callbacks toggle MdlField.ISONLINE, and onDestroy detaches the listener.
 */
package com.cyvonix.premierone.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.BadgeNotification.ShortcutBadger;
import com.cyvonix.premierone.Chat.FirebaseUtilities;
import com.cyvonix.premierone.Connector.VolleyExecute;
import com.cyvonix.premierone.Interface.LongClickListener;
import com.cyvonix.premierone.Model.ConversationModel;
import com.cyvonix.premierone.Model.ListFriend;
import com.cyvonix.premierone.Model.MessageModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Repository.ComplaintCommentsRepository;
import com.cyvonix.premierone.Repository.ServiceCommentsRepository;
import com.cyvonix.premierone.SharedPreference.SharedPreferenceHelper;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ChatActivity extends AppCompatActivity {



    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder: 0 for messages
     * sent by the current user, 1 for everyone else's.
     */
    public static final int VIEW_TYPE_USER_MESSAGE = 0;
    public static final int VIEW_TYPE_FRIEND_MESSAGE = 1;
    /**
     * Handed to each new ListMessageAdapter as its friend-avatar map; the bind code loads friend
     * avatars from Firebase per sender instead.
     */
    public static HashMap<String, Bitmap> bitmapAvataFriend;

    TextView tvChatTicket,tvChatSubject;
    ImageView emojiButton;
    private ImageButton btnSend;
    EmojiconEditText emojiconEditText;
    ImageView submitButton;
    EmojIconActions emojIconActions;
    RelativeLayout activity_main;
    private DatabaseReference userDB;
    private LinearLayoutManager linearLayoutManager;
    private ConversationModel consersation;
    /**
     * Replaced with a fresh instance on every RetreiveChat call, so any earlier adapter stops
     * receiving inserts.
     */
    private static ListMessageAdapter listMessageAdapter;
    private RecyclerView recyclerChat;
    String ticket,subject,activity;
    /**
     * Firebase keys of the loaded messages, kept at the same index as the matching entry in the
     * conversation's message list; the adapter holds this same list instance and removes keys from
     * it on delete.
     */
    ArrayList<String>idmessage=new ArrayList<>();
    private ListFriend dataListFriend = null;
    private ArrayList<String> listFriendID = null;
    private CountDownTimer detectFriendOnline;
    private String roomId;
    private ArrayList<CharSequence> idFriend;
    public Bitmap bitmapAvataUser;
    /**
     * Kept so RetreiveChat and onDestroy can detach the listener before attaching a new one;
     * otherwise every message would be appended once per attached listener.
     */
    private ChildEventListener messageListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationLayout.EnterWindowAnimations(this, AnimationLayout.EnumAnimation.SLIDERIGHT);
        setContentView(R.layout.activity_chat);
        ForceCloseDebugger.handle(this);
        ButterKnife.bind(this);
        activity_main=(RelativeLayout)findViewById(R.id.form_chat);
        tvChatTicket=(TextView)findViewById(R.id.tvChatTicket);
        tvChatSubject=(TextView)findViewById(R.id.tvChatSubject);
        emojiButton=(ImageView)findViewById(R.id.emoji_button);
        submitButton=(ImageView)findViewById(R.id.submit_button);
        emojiconEditText=(EmojiconEditText)findViewById(R.id.emojicon_edit_text);

        // Binds the emoji popup to the root layout, so the emoji button toggles the picker for the
        // text field.
        emojIconActions=new EmojIconActions(getApplicationContext(),activity_main,emojiButton,emojiconEditText);
        emojIconActions.ShowEmojicon();

       linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerChat=(RecyclerView)findViewById(R.id.recyclerChat);
        recyclerChat.setLayoutManager(linearLayoutManager);

        // getItemViewType compares senders against MdlField.UID, so it must be filled before any
        // message is bound; it falls back to the current Firebase user's uid.
        if(TextUtils.isEmpty(MdlField.UID))MdlField.UID= FirebaseAuth.getInstance().getCurrentUser().getUid();

        View decorView = getWindow().getDecorView();
        View rootView = decorView.getRootView();

        Intent intent = getIntent();
        // All three extras come from the launching Intent; "ACTIVITY" later chooses the service or
        // complaint repository in SaveChat and is passed on with the push notification.
        ticket=intent.getExtras().getString("TICKETID");
        subject=intent.getExtras().getString("SUBJECT");
        activity=intent.getExtras().getString("ACTIVITY");

        tvChatTicket.setText(ticket);
        tvChatSubject.setText(subject);

        // Opening the chat counts as reading it: the unread counter and the launcher badge are
        // both reset.
        MdlField.NEW_CHAT_COUNT=0;
        ShortcutBadger.removeCount(this);

        SharedPreferenceHelper spHelper = SharedPreferenceHelper.getInstance(this);
        String avatastr = spHelper.getUserInfo().avata;
        // The stored default string marks "no custom avatar"; bitmapAvataUser then stays null, and
        // the user's rows keep the image from their layout.
        if(!avatastr.equals(MdlField.STR_DEFAULT_BASE64))
        {
            byte[] encodeByte = Base64.decode(avatastr, Base64.DEFAULT);
            bitmapAvataUser = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        }
        else
        {
            bitmapAvataUser=null;
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of spaces is treated as empty and
                // nothing is sent.
                String txt = emojiconEditText.getText().toString().trim();

                //Check if not sending empty message
                if(!TextUtils.isEmpty(txt)) {
                    emojiconEditText.setText("");
                    emojiconEditText.requestFocus();

                    MessageModel _message = new MessageModel();
                    _message.text = txt;
                    _message.idSender = MdlField.UID;
                    _message.sendername = MdlField.LOGIN_NAME;
                      // idReceiver carries the ticket id; the long-press handler reads it back as
                      // the path segment used for deletion.
                      _message.idReceiver = ticket;
                    _message.timestamp = System.currentTimeMillis();
                    // push() creates a unique, time-ordered child key. The listener from
                    // RetreiveChat then receives this new child, so the sent message reaches the
                    // screen through onChildAdded rather than through a local insert.
                    FirebaseDatabase.getInstance().getReference().child("message/" + ticket).push().setValue(_message);
                    // The server copy and the notification start right after setValue is issued,
                    // without waiting for the Firebase write to finish.
                    SaveChat(txt);
                    SendingNotif(txt);
                }
            }
        });

        RetreiveChat();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ISONLINE is true only while this screen is between onResume and onPause; onStop and
        // onDestroy set it false again.
        MdlField.ISONLINE=true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MdlField.ISONLINE=false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        MdlField.ISONLINE=false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MdlField.ISONLINE=false;
        if (messageListener != null) FirebaseDatabase.getInstance().getReference().child("message/" + ticket).removeEventListener(messageListener);
    }


    /**
     * Runs only when both ticket and subject came in the Intent. It builds a new empty
     * conversation, clears the key list and creates a new adapter over them. When the listener
     * attaches, Firebase replays every existing child through onChildAdded, so each call rebuilds
     * the whole list from the database.
     */
    private void RetreiveChat()
    {

        if(ticket!=null && subject!=null) {
            consersation = new ConversationModel();
            idmessage.clear();
            listMessageAdapter = new ListMessageAdapter(this, consersation,bitmapAvataFriend,bitmapAvataUser,idmessage);
            // Detaching the previous listener first matters when the delete handler calls this
            // method again; otherwise two listeners would each append every message.
            if (messageListener != null) FirebaseDatabase.getInstance().getReference().child("message/" + ticket).removeEventListener(messageListener);
            messageListener = FirebaseDatabase.getInstance().getReference().child("message/" + ticket).addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String s) {

                    if (dataSnapshot.getValue() != null) {
                        // The value is read as a raw map. The timestamp is cast to Long because
                        // the Firebase SDK returns whole numbers as Long.
                        HashMap mapMessage = (HashMap) dataSnapshot.getValue();
                        MessageModel _message = new MessageModel();
                        // The key is added in the same step as its message, which keeps idmessage
                        // and the message list index-aligned for deletion.
                        idmessage.add(dataSnapshot.getKey());
                        _message.idSender = (String) mapMessage.get("idSender");
                        _message.sendername = (String) mapMessage.get("sendername");
                        _message.idReceiver = (String) mapMessage.get("idReceiver");
                        _message.text = (String) mapMessage.get("text");
                        _message.timestamp = (Long) mapMessage.get("timestamp");
                        consersation.getListMessageData().add(_message);
                        // The new item is always at the end. For example, with four messages
                        // loaded the fifth is inserted at index 4, and the list scrolls there so
                        // the newest message stays visible.
                        listMessageAdapter.notifyItemInserted(consersation.getListMessageData().size() - 1);

                        linearLayoutManager.scrollToPosition(consersation.getListMessageData().size() - 1);
                    }
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {

                    // This only refreshes the screen; the delete menu has already taken the
                    // message out of both lists before RetreiveChat rebuilds them.
                    listMessageAdapter.notifyDataSetChanged();
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
            recyclerChat.setAdapter(listMessageAdapter);
            // Called right after the adapter is attached; further messages arrive asynchronously
            // through onChildAdded.
            listMessageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The title combines the localized "new message from" text, the login name and the ticket. No
     * notification goes out when LOGIN_NAME is empty.
     */
    private void SendingNotif( String txt) {
        if(!TextUtils.isEmpty(MdlField.LOGIN_NAME))
        {
            FirebaseUtilities.sendMultiplePush(this, getString(R.string.newmessagefrom) +" "+  MdlField.LOGIN_NAME + ": "+ getString(R.string.ticket)+" "+ ticket, txt, "", activity,ticket);
        }
    }
    /**
     * MdlField.DATAQUERY is a shared list, so it is cleared first, leaving only this one statement
     * to post. An activity value of exactly "SERVICE" uses the service comments repository, and
     * any other value uses the complaint one. The string built by Insert is then sent to post.php
     * on MdlField.URL_SERVER through VolleyExecute.
     */
    private void SaveChat(String comment) {


        String sqlcomment = "";
        MdlField.DATAQUERY.clear();

        if (activity.equals("SERVICE")) {
            ServiceCommentsRepository servicerepo = new ServiceCommentsRepository("");
            sqlcomment = servicerepo.Insert(ticket, MdlField.LOGIN_ID, MdlField.LOGIN_NAME, MdlField.USER_EMAIL, comment, Utils.getDateTime());

            MdlField.DATAQUERY.add(sqlcomment);
        } else {
            ComplaintCommentsRepository complaintrepo = new ComplaintCommentsRepository("");
            sqlcomment = complaintrepo.Insert(ticket, MdlField.LOGIN_ID, MdlField.LOGIN_NAME, MdlField.USER_EMAIL, comment, Utils.getDateTime());
            MdlField.DATAQUERY.add(sqlcomment);
        }

        VolleyExecute task = new VolleyExecute(this,MdlField.URL_SERVER+"post.php", 0, false);
        task.execute(MdlField.DATAQUERY);


    }

    /**
     * Shows the conversation's messages in Firebase arrival order and owns the long-press delete
     * flow for the user's own messages.
     */
    class ListMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

        ArrayList<String> idmessageList = new ArrayList<>();
        /**
         * Set by the long-press listener and read by the delete menu item. This ticket field hides
         * the activity's ticket inside the adapter.
         */
        private String idMessage;
        private String ticket;
        private Context context;
        private ConversationModel consersation;
        private HashMap<String,Bitmap> bitmapAvata;
        /**
         * One database reference per sender uid; each bind replaces the entry for that sender.
         */
        private HashMap<String,DatabaseReference> bitmapAvataDB;
        private Bitmap bitmapAvataUser;

        public ListMessageAdapter(Context context, ConversationModel consersation, HashMap<String,Bitmap> bitmapAvata,Bitmap bitmapAvataUser, ArrayList<String> idmessageList) {
            this.context = context;
            this.consersation = consersation;
            this.bitmapAvata=bitmapAvata;
            this.bitmapAvataUser=bitmapAvataUser;
            this.bitmapAvataDB=new HashMap<String,DatabaseReference>();
            this.idmessageList = idmessageList;


        }

        /**
         * Inflates the incoming layout for view type 1 and the outgoing layout for view type 0,
         * which are the only types getItemViewType returns.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            RecyclerView.ViewHolder holder = null;
            if (i== VIEW_TYPE_FRIEND_MESSAGE)
            {

                View view= LayoutInflater.from(context).inflate(R.layout.dialog_chat_in_layout,viewGroup,false);
                holder=new ItemMessageFriendHolder(view);
            }
            else if(i == VIEW_TYPE_USER_MESSAGE)
            {

                View view= LayoutInflater.from(context).inflate(R.layout.dialog_chat_out_layout,viewGroup,false);
                holder=new ItemMessageUserHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ChatActivity.ListMessageAdapter.ItemMessageFriendHolder) {
                ChatActivity.ListMessageAdapter.ItemMessageFriendHolder _holder = (ChatActivity.ListMessageAdapter.ItemMessageFriendHolder) holder;
                _holder.contentMessage.setText(consersation.getListMessageData().get(position).text);
                _holder.messageUser.setText(consersation.getListMessageData().get(position).sendername);


                // Both values are formatted with the device's default locale and time zone. If the
                // message falls on today's date, only "HH:mm" is shown (a message sent at 9:05
                // today reads "09:05"); a message from another day shows an abbreviated month and
                // day instead.
                String date=new SimpleDateFormat("EEE, d MMM yyyy").format( new Date(consersation.getListMessageData().get(position).timestamp));
                String dateCompare=new SimpleDateFormat("EEE, d MMM yyyy").format(new Date(System.currentTimeMillis()));

                if(dateCompare.equals(date))_holder.messageTime.setText(new SimpleDateFormat("HH:mm").format( new Date(consersation.getListMessageData().get(position).timestamp)));
                else
                {
                    _holder.messageTime.setText(new SimpleDateFormat("MMM d").format( new Date(consersation.getListMessageData().get(position).timestamp)));
                }

                String uid=consersation.getListMessageData().get(position).idSender;
                // Every bind starts a one-time read of user/<uid>/avata and sets the image when
                // the answer arrives. The read is asynchronous, so the holder shows its previous
                // image until then.
                bitmapAvataDB.put(uid, FirebaseDatabase.getInstance().getReference().child("user/"+uid+"/avata"));
                bitmapAvataDB.get(uid).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot isExist) {
                        // A missing avatar value leaves the current image unchanged; the stored
                        // default marker loads R.drawable.default_avata instead.
                        if (isExist.getValue() != null) {
                            String avatastr = (String) isExist.getValue();
                            if(!avatastr.equals(MdlField.STR_DEFAULT_BASE64))
                            {
                                byte[] encodeByte = Base64.decode(avatastr, Base64.DEFAULT);
                                ((ItemMessageFriendHolder) holder).avata.setImageBitmap(BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length));
                            }
                            else
                            {
                                ((ItemMessageFriendHolder) holder).avata.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),R.drawable.default_avata));
                            }
                        }

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
            }
            else if(holder instanceof ChatActivity.ListMessageAdapter.ItemMessageUserHolder) {
                ChatActivity.ListMessageAdapter.ItemMessageUserHolder _holder = (ChatActivity.ListMessageAdapter.ItemMessageUserHolder) holder;
                _holder.contentMessage.setText(consersation.getListMessageData().get(position).text);
                _holder.messageUser.setText(consersation.getListMessageData().get(position).sendername);
                String date=new SimpleDateFormat("EEE, d MMM yyyy").format( new Date(consersation.getListMessageData().get(position).timestamp));
                String dateCompare=new SimpleDateFormat("EEE, d MMM yyyy").format(new Date(System.currentTimeMillis()));
                if(dateCompare.equals(date))_holder.messageTime.setText(new SimpleDateFormat("HH:mm").format( new Date(consersation.getListMessageData().get(position).timestamp)));
                else
                {
                    _holder.messageTime.setText(new SimpleDateFormat("MMM d").format( new Date(consersation.getListMessageData().get(position).timestamp)));
                }

                // When the user has no custom avatar, the outgoing layout's own image is kept.
                if(bitmapAvataUser!=null)_holder.avata.setImageBitmap(bitmapAvataUser);
                // The long press records which message the context menu applies to: its Firebase
                // key and the ticket stored in its idReceiver. The position comes from
                // getLayoutPosition.
                _holder.setOnLongClickListener(new LongClickListener() {
                    @Override
                    public void onItemLongClick(int pos) {
                        idMessage=idmessageList.get(pos).toString();
                        ticket=consersation.getListMessageData().get(pos).idReceiver;
                    }
                });

            }
        }

        @Override
        public int getItemViewType(int i) {
            // Starts as the user's own message type and switches to the friend type only when the
            // sender differs.
            int test=0;

            test=VIEW_TYPE_USER_MESSAGE;
            // Messages not sent by the current logged-in user are shown as friend messages
            if (!consersation.getListMessageData().get(i).idSender.equals(MdlField.UID)) {
                test=VIEW_TYPE_FRIEND_MESSAGE;
            }
            return  test;
        }

        @Override
        public int getItemCount() {

            // The count comes from the same list that onChildAdded appends to and the delete
            // handler removes from.
            return consersation.getListMessageData().size();
        }

        /**
         * Incoming rows carry no click or menu handlers, so messages from others cannot be deleted
         * from this screen.
         */
        class ItemMessageFriendHolder extends RecyclerView.ViewHolder{
            public TextView contentMessage,messageUser,messageTime;
            public CircleImageView avata;
            public ItemMessageFriendHolder(View itemView) {
                super(itemView);

                contentMessage=(TextView)itemView.findViewById(R.id.message_text);
                messageUser=(TextView)itemView.findViewById(R.id.message_user);
                messageTime=(TextView)itemView.findViewById(R.id.message_time);
                avata=(CircleImageView)itemView.findViewById(R.id.imageView3);
            }
        }
        /**
         * Outgoing rows react to a long press: the press stores the message's key, and then the
         * context menu offers deletion.
         */
        class ItemMessageUserHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnCreateContextMenuListener
        {
            public TextView contentMessage,messageUser,messageTime;
            public RelativeLayout layComments;
            public CircleImageView avata;
            public LongClickListener longClickListener;
            public ItemMessageUserHolder(View itemView) {
                super(itemView);
                contentMessage=(TextView)itemView.findViewById(R.id.message_text);
                messageUser=(TextView)itemView.findViewById(R.id.message_user);
                messageTime=(TextView)itemView.findViewById(R.id.message_time);
                layComments=(RelativeLayout)itemView.findViewById(R.id.layComments);
                avata=(CircleImageView)itemView.findViewById(R.id.imageView2);

                itemView.setOnLongClickListener(this);
                itemView.setOnCreateContextMenuListener(this);
            }

            public void setOnLongClickListener(LongClickListener longClickListener) {
                this.longClickListener = longClickListener;
            }

            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so the view goes on to open
                // the context menu; the key and ticket are already stored by then.
                this.longClickListener.onItemLongClick(getLayoutPosition());
                return false;
            }

            @Override
            public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {

                contextMenu.setHeaderIcon(R.drawable.pencil_icon);
                contextMenu.setHeaderTitle(context.getString(R.string.selectmenu));
                // Item id 0 is the only menu entry and is the case handled in onEditMenu.
                contextMenu.add(0,0,0,context.getString(R.string.delete)).setOnMenuItemClickListener(onEditMenu);
            }

            private final MenuItem.OnMenuItemClickListener onEditMenu = new MenuItem.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    switch (item.getItemId()) {
                        case 0:

                          // Removes message/<ticket>/<key>, using the values stored by the latest
                          // long press.
                          FirebaseDatabase.getInstance().getReference().child("message").child(ticket).child(idMessage).removeValue()
                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                            Toast.makeText(context, context.getString(R.string.deletecommentsuccessfull),Toast.LENGTH_SHORT).show();
                                            // onComplete runs once the removal task finishes. The
                                            // message is found by the position of its key, then
                                            // the key itself is removed, so both lists stay
                                            // aligned until RetreiveChat rebuilds them.
                                            consersation.getListMessageData().remove(idmessageList.indexOf(idMessage));
                                            idmessageList.remove(idMessage);
                                            // Rebuilding re-attaches the listener, which replays
                                            // the remaining messages from Firebase into a new
                                            // conversation and a new adapter.
                                            RetreiveChat();
                                        }
                                    })
                                    .addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {

                                        }
                                    });

                            break;


                        default:
                            break;
                    }

                    // Returning true marks the menu click as handled.
                    return true;
                }
            };


        }

    }
}
