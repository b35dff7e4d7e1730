/*
 * Holds app-wide state as public static fields, with no methods: session values, shared lists and
 * maps, Firebase handles, server file names, folder names, status labels and intent keys. Every
 * field without final can be reassigned from anywhere, and whatever one caller stores is seen by
 * all others in the process. Each list and map is created empty when the class loads. Reference
 * fields with no initializer start as null, and numeric ones start as 0.
 */
package com.cyvonix.premierone.Utilities;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.cyvonix.premierone.Model.OcBannerImageModel;
import com.cyvonix.premierone.Model.OcCategoryDescriptionModel;
import com.cyvonix.premierone.Model.OcCustomerWishlistModel;
import com.cyvonix.premierone.Model.OcProductImageModel;
import com.cyvonix.premierone.ScrollingPagerIndicator.ScrollingPagerIndicator;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;

public class MdlField {
    //RecyclerView Activity
    public static final String NOIMAGETHUMBNAIL = "no_image.png";
    /**
     * Stays null until some code assigns a RecyclerView to it.
     */
    public static RecyclerView PUBLICRECYCLERVIEW = null;
    /**
     * Copied from Toast at class load. Since it is not final, it can be changed later, and then it
     * no longer matches Toast.
     */
    public static int TOASTLENGTSHORT = Toast.LENGTH_SHORT;
    public static int TOASTLENGTLONGTH = Toast.LENGTH_LONG;
    /**
     * Each of these keys holds a string equal to its own field name, so any comparison against it
     * is against that literal text.
     */
    public static String ALL_LIST = "ALL_LIST";
    public static String SELECTED_CATEGORY = "SELECTED_CATEGORY";
    public static String SELECTED_DISTRIBUTOR = "SELECTED_DISTRIBUTOR";
    public static String SELECTED_COMPLAINT = "SELECTED_COMPLAINT";
    public static String JOIN_MAINDISTRIBUTOR = "JOIN_MAINDISTRIBUTOR";
    public static String JOIN_DISTRIBUTOR = "JOIN_DISTRIBUTOR";
    public static String JOIN_COMPLAINT_ALL = "JOIN_COMPLAINT_ALL";
    public static String JOIN_COMPLAINT_BYMAINDISTRIBUTOR = "JOIN_COMPLAINT_BYMAINDISTRIBUTOR";
    public static String SELECTED_COMPLAINT_BYCUSTOMER = "SELECTED_COMPLAINT_BYCUSTOMER";
    public static String SELECTED_COMPLAINT_DTL_BYCUSTOMER = "SELECTED_COMPLAINT_DTL_BYCUSTOMER";
    public static String SELECTED_COMPLAINT_BYDISTRIBUTOR = "SELECTED_COMPLAINT_BYDISTRIBUTOR";
    public static String SELECTED_COMPLAINT_DTL_BYDISTRIBUTOR = "SELECTED_COMPLAINT_DTL_BYDISTRIBUTOR";
    public static String SELECTED_COMPLAINT_BYMAINDISTRIBUTOR = "SELECTED_COMPLAINT_BYMAINDISTRIBUTOR";
    public static String SELECTED_COMPLAINT_DTL_BYMAINDISTRIBUTOR = "SELECTED_COMPLAINT_DTL_BYMAINDISTRIBUTOR";
    public static String SELECTED_USER_SYNERGY = "SELECTED_USER_SYNERGY";
    public static String SELECTED_USER_BYPROFILE = "SELECTED_USER_BYPROFILE";
    public static String SELECTED_USER_MANUFACTURING = "SELECTED_USER_MANUFACTURING";
    /**
     * Set to 0 here, and LOGIN_ID and the other IDs below are as well, which equals the default
     * for a static int.
     */
    public static int CUSTOMER_ID = 0;
    /**
     * Stays null until assigned, so reading it before any assignment gives null.
     */
    public static String LOGIN_EMAIL;
    public static String LOGIN_PASS;
    public static String LOGIN_NAME;
    public static String LOGIN_PROFILE;//CUSTOMER, RESELLER, MANUFACTURING, Distributor Pusat,  Main Distributor

    public static int LOGIN_ID = 0;
    public static int ISTIMEOUT = 0;
    /**
     * These two have no initializer, so they start at 0.
     */
    public static int LOGIN_TIMEOUT;
    public static int INTERVAL_POPUP_MAINTENANCE;
    public static int DISTRIBUTOR_ID = 0;
    public static String DISTRIBUTOR_NAME;
    public static int MAINDISTRIBUTOR_ID = 0;
    public static String MAINDISTRIBUTOR_NAME;
    public static String CUSTOMERNAME;
    public static String SELECTED_COMPLAINT_BYSTATUS = "SELECTED_COMPLAINT_BYSTATUS";
    public static String SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS = "SELECTED_COMPLAINT_BYCUSTOMER_BYSTATUS";
    public static String SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS = "SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSTATUS";
    public static String SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS = "SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSTATUS";
    public static String SELECTED_COMPLAINT_BYSEARCH = "SELECTED_COMPLAINT_BYSEARCH";
    public static String SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH = "SELECTED_COMPLAINT_BYCUSTOMER_BYSEARCH";
    public static String SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH = "SELECTED_COMPLAINT_BYDISTRIBUTOR_BYSEARCH";
    public static String SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH = "SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYSEARCH";
    public static String SELECTED_COMPLAINT_BYDATE = "SELECTED_COMPLAINT_BYDATE";
    public static String SELECTED_COMPLAINT_BYCUSTOMER_BYDATE = "SELECTED_COMPLAINT_BYCUSTOMER_BYDATE";
    public static String SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE = "SELECTED_COMPLAINT_BYDISTRIBUTOR_BYDATE";
    public static String SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE = "SELECTED_COMPLAINT_BYMAINDISTRIBUTOR_BYDATE";
    public static String SELECTED_NOTIF_ACTIVE = "SELECTED_NOTIF_ACTIVE";
    public static String SELECTED_NOTIF_PLANNING_BYMAINDISTRIBUTOR = "SELECTED_NOTIF_PLANNING_BYMAINDISTRIBUTOR";
    public static String SELECTED_NOTIF_SHIPMENT_BYMAINDISTRIBUTOR = "SELECTED_NOTIF_SHIPMENT_BYMAINDISTRIBUTOR";
    public static String SELECTED_NOTIF_COMPLETED = "SELECTED_NOTIF_COMPLETED";
    public static String SELECTED_NOTIF_COMPLETED_BYMAINDISTRIBUTOR = "SELECTED_NOTIF_COMPLETED_BYMAINDISTRIBUTOR";
    public static String SELECTED_NOTIF_PERIODE = "SELECTED_NOTIF_PERIODE";
    public static String SELECTED_NOTIF_PERIODE_BYMAINDISTRIBUTOR = "SELECTED_NOTIF_PERIODE_BYMAINDISTRIBUTOR";
    public static String SELECTED_TICKETGROUPBYEMAIL = "SELECTED_TICKETGROUPBYEMAIL";
    public static String SELECTED_GALLERYBYTICKET = "SELECTED_GALLERYBYTICKET";

    /**
     * Each list is created empty here, so it is not null unless some code replaces it, and every
     * caller reads and writes the same instance.
     */
    public static ArrayList<String> ALL_LIST_COMPLAINT = new ArrayList<>();
    public static ArrayList<String> ALL_LIST_STAFF = new ArrayList<>();
    public static ArrayList<String> ALL_LIST_DISTRIBUTOR = new ArrayList<>();
    public static ArrayList<String> ALL_LIST_MAINDISTRIBUTOR = new ArrayList<>();
    public static ArrayList<String> ALL_LIST_CUSTOMER = new ArrayList<>();
    public static ArrayList<String> ALL_LIST_ACCOUNT = new ArrayList<>();
    public static ArrayList<OcBannerImageModel> ALLLISTBANNERIMAGE = new ArrayList<>();
    public static ArrayList<OcProductImageModel> ALLLISTPRODUCTTHUMBNAIL = new ArrayList<>();
    public static ArrayList<OcCustomerWishlistModel> ALLLISTCUSTOMERWISHLIST = new ArrayList<>();
    public static ArrayList<OcCategoryDescriptionModel> ALLLISTPRODUCTCATEGORY = new ArrayList<>();
    public static ArrayList<String> ALLLISTCATEGORY = new ArrayList<>();

    /**
     * Keyed by Integer. A put with a key already present replaces the earlier value.
     */
    public static HashMap<Integer, String> MAP_LIST_COMPLAINT = new HashMap<Integer, String>();
    public static HashMap<Integer, String> MAP_LIST_DISTRIBUTOR = new HashMap<Integer, String>();
    public static HashMap<Integer, String> MAP_LIST_MAINDISTRIBUTOR = new HashMap<Integer, String>();
    public static HashMap<Integer, String> MAP_LIST_CUSTOMER = new HashMap<Integer, String>();
    public static HashMap<Integer, String> MAP_LIST_STAFF = new HashMap<Integer, String>();
    public static HashMap<Integer, String> MAP_LIST_CATEGORY = new HashMap<Integer, String>();

    //Firebase Auth
    public static GoogleApiClient GOOGLEAPICLIENT;
    /**
     * Starts as null like GOOGLEAPICLIENT and FIREBASEUSER, while UID starts as an empty string,
     * so callers need a null check for the first three but not for UID.
     */
    public static FirebaseAuth FIREBASEAUTH;
    public static FirebaseUser FIREBASEUSER;
    public static String UID ="";

    //Web Services
    public final static String SELECT_INDEX = "index.php";
    public final static String SELECT_USER = "users.php";
    public final static String SELECT_DEVICES = "devices.php";
    public final static String SELECT_CUSTOMER = "customer.php";
    public final static String SELECT_CUSTOMER_DTL = "customer_dtl.php";
    public final static String SELECT_COMPLAINT = "complaint.php";
    public final static String SELECT_COMMENTS = "comments.php";
    public final static String SELECT_COMMENTSSERVICE = "service_comments.php";
    public final static String SELECT_GALLERY = "gallery.php";
    public final static String SELECT_GALLERYSERVICE = "service_gallery.php";
    public final static String SELECT_GALLERYSOLVE = "gallery_solve.php";
    public final static String SELECT_SOLVE_COMPLAINT = "solvecomplaint.php";
    public final static String SELECT_SOLVECOMPLAINT = "solvecomplaint.php";
    public final static String SELECT_ACCOUNT = "account.php";
    public final static String SELECT_PRODUCT = "product.php";
    public final static String SELECT_PRODUCTDTL = "productdetail.php";
    public final static String SELECT_DISTRIBUTOR = "distributor.php";
    public final static String SELECT_DISTRIBUTOR_DTL = "distributor_dtl.php";
    public final static String SELECT_MAINDISTRIBUTOR = "maindistributor.php";
    public final static String SELECT_MAINDISTRIBUTOR_DTL = "maindistributor_dtl.php";
    public final static String SELECT_QUERY = "query.php";
    public final static String SELECT_STATUS = "status.php";
    public final static String SELECT_INFOMAINTENANCE = "info_maintenance.php";
    public final static String SELECT_DEVICEEMAIL = "devices.php";
    public final static String SELECT_SHIPMENT = "shipment.php";
    public final static String SELECT_SHIPMENTDETAILS = "shipmentdetails.php";
    public final static String SELECT_PIC = "pic.php";
    public final static String SELECT_SERVICE = "service.php";
    public final static String SELECT_SERVICEDTL = "service_dtl.php";
    public final static String SELECT_REQUESTACCESSTOKEN = "token.php";
    public final static String SELECT_ACCESSTOKEN = "oauthaccesstoken.php";
    public final static String SELECT_GETACCESSTOKEN = "resource.php";
    public final static String SELECT_CLIENT = "oauthclient.php";
    public final static String SETPOST = "post.php";
    public final static String SELECT_ABOUTAPPLICATION = "about_application.php";
    public final static String UPLOAD_GALLERY_IMAGE = "upload_image.php";
    public final static String UPLOAD_IMAGE = "uploadimage.php";
    /**
     * Unlike its final neighbours, this field and UPLOAD_VIDEO can be reassigned at runtime.
     */
    public static String UPLOAD_FILE = "uploadfile.php";
    public static String UPLOAD_VIDEO = "uploadvideo.php";
    public final static String DELETE_FILE = "deletefile.php";
    public final static String SELECT_OCBANNERIMAGE = "ocbannerimage.php";
    public final static String SELECT_OCPRODUCTIMAGE = "ocproductimage.php";
    public final static String SELECT_OCPRODUCT = "ocproduct.php";
    public final static String SELECT_OCPRODUCTREVIEW = "ocproductreview.php";
    public final static String SELECT_OCPRODUCTCATEGORY = "ocproductcategory.php";
    public final static String SELECT_OCPRODUCTFAVOURITE = "ocproductfavourite.php";
    public final static String SELECT_OCPRODUCTATTRIBUTE = "ocproductattribute.php";

    /**
     * Not final and ends with a slash, so appending one of the file names above forms a full path.
     * URLGALLERY below is final.
     */
    public static String URL_SERVER = "https://app-server.example/customercomplaint/";
    public final static String URLGALLERY = "https://app-server.example/premieronecart/image/";
    /**
     * Each folder name ends with a slash, so it can be joined directly in front of a file name.
     */
    public final static String VIDEOFOLDER = "video/";
    public final static String GALLERYFOLDER = "gallery/";
    public final static String IMAGEFOLDER = "image/";
    public final static String FILEFOLDER = "file/";
    /**
     * Stays null until some code assigns a writer to it.
     */
    public static FileWriter FILEWRITER = null;
    public static String FILEFORUPLOAD;
    /**
     * ISONLINE and ISACCESSAPI start as false, and NEW_CHAT_COUNT starts at 0.
     */
    public static boolean ISONLINE = false;
    public static int NEW_CHAT_COUNT = 0;
    public static boolean ISACCESSAPI = false;

    /**
     * These four database settings are final compile-time constants, so they cannot be changed at
     * runtime.
     */
    public static final String SERVER_NAME = "app-server.example";
    public static final String DB_NAME = "appuser_barcode";
    public static final String DB_USER = "appuser_barcode";
    public static final String DB_PASSWORD = "YOUR_DB_PASSWORD";

    //CODE LANGUANGE (IF ID as Indonesian, if EN as English)
    public static String CODE_LANGUANGE;
    /**
     * Not final, and like URL_SERVER it ends with a slash.
     */
    public static String URL_CART ="https://app-server.example/premieronecart/rest/";
    public static String EMAIL_COMPANY;

    //download_version
    public static int CURRENTVERISONCODE = 0;
    public static int CURRENTINFOID = 0;
    public static String TASK;
    /**
     * Like the web-service entries above, these five hold file names only.
     */
    public final static String URL_REGISTER_DEVICE = "RegisterDevice.php";
    public final static String URL_SEND_MULTIPLE_PUSH = "sendMultiplePush.php";
    public final static String URL_SEND_SINGLE_PUSH = "sendSinglePush.php";
    public final static String URL_SEND_PUSH_CHATTING = "pushchatting.php";
    public final static String URL_FETCH_DEVICES = "GetRegisteredDevices.php";
    /**
     * Created empty at class load, as the shared lists above are.
     */
    public static ArrayList<String> DATAQUERY = new ArrayList<>();
    public static ArrayList<String> DATAQUERYCART = new ArrayList<>();

    public static ArrayList<String> ALL_LIST_PRODUCT = new ArrayList<>();
    public static ArrayList<String> ALL_LIST_PARTID = new ArrayList<>();
    public static ArrayList<String> ALL_LIST_PARTNAME = new ArrayList<>();
    /**
     * Keyed by String, unlike the Integer-keyed maps above.
     */
    public static HashMap<String, String> MAP_LIST_PART = new HashMap<String, String>();
    public static HashMap<String, String> MAP_LIST_DISTRIBUTORADDRESS = new HashMap<String, String>();
    public static HashMap<String, String> MAP_LIST_MAINDISTRIBUTORADDRESS = new HashMap<String, String>();
    public static HashMap<String, String> MAP_LIST_CUSTOMERADDRESS = new HashMap<String, String>();

    /**
     * These status labels are upper-case English words, so any match must use exactly this case.
     */
    public static String TASKCOMPLETE = "COMPLETE";
    public static String TASKFAILED = "FAILED";
    public static String TASKPROGRESS = "PROGRESSING";
    public static String TASKCANCEL = "CANCEL";
    public static String TASKNEW = "NEW";

    /**
     * Unlike the upper-case TASK values above, this one is in mixed case.
     */
    public static String TASKPLANNING = "Planning";
    public static String BYDATE = "By Date";
    public static String BYTANGGAL = "Periode";

    /**
     * This set of labels is worded differently from the upper-case English set, so the two sets
     * never compare equal.
     */
    public static String TASKSELESAI = "Selesai";
    public static String TASKGAGAL = "Gagal";
    public static String TASKSEDANGPROSES = "Sedang Proses";
    public static String TASKBATAL = "Batal";

    public static String TASKBARU = "Baru";
    public static String TASKRENCANA = "Rencana";

    public static String REGISTER_URL = "register.php";
    public static String CONFIRM_URL = "confirm.php";
    /**
     * TIME_TO_OFFLINE has no L suffix, so the int literal 120000 is widened to long, and 120000 /
     * 1000 gives 120 seconds.
     */
    public static long TIME_TO_REFRESH = 10000L; // 10 seconds
    public static long TIME_TO_OFFLINE = 120000; // 2 min

    /**
     * These mail settings are not final, so they can be replaced at runtime.
     */
    public static String EMAIL_SERVER = "sender@mail.example";
    public static String PASSWORD_GMAIL_SERVER ="YOUR_MAIL_PASSWORD";
    public static String DOWNLOAD_DIRECTORY_APPNAME ="Premier One";
    /**
     * These role labels contain capitals and spaces, so any comparison must use the exact text,
     * for example "Main Distributor".
     */
    public static String RESELLER ="Reseller";
    public static String MAINDISTRIBUTOR ="Main Distributor";
    public static String DISTRIBUTORPUSAT ="Distributor Pusat";
    public static String CUSTOMER ="Customer";
    public static String MANUFACTURING ="Manufacturing";

    /**
     * A plain int with no bounds check, starting at 0.
     */
    public static int mNotificationsCount = 0; // to store the number of notifications
    public static boolean ISNEWNOTIF = false;
    public static String MYLOCATION;
    //RecyclerView Activity
    public static ScrollingPagerIndicator recyclerIndicator;

    // Chatting
    public static String INTENT_KEY_CHAT_FRIEND="friendname";
    public static String INTENT_KEY_CHAT_ROOM_ID="roomid";
    public static String INTENT_KEY_CHAT_ID="friendid";
    public static String LAST_TICKET;
    public static String USER_EMAIL;

    public static String STR_DEFAULT_BASE64="default";
    public static String STR_EXTRA_ACTION_REGISTER="register";
    public static String STR_EXTRA_ACTION="action";
    public static String STR_EXTRA_USERNAME="username";
    public static String STR_EXTRA_PASSWORD="password";
    /**
     * The value "customerrequest" does not match the field name STR_EXTRA_EMAIL, so any lookup
     * must use the value, not the name.
     */
    public static String STR_EXTRA_EMAIL="customerrequest";
    public static String STR_EXTRA_FULLNAME="fullname";
    public static String STR_EXTRA_PHONE="phone";
    /**
     * Has no initializer, so it starts as null.
     */
    public static String CURRENTDATEREMINDER;

}
