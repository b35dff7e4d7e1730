/*
 * Converts a JSON array of store products into OcModel objects, each split into sub-models for
 * product data, stock status, manufacturer, weight class, length class and description. Parsing
 * shows the products in the given RecyclerView unless the mode string is MdlField.ALL_LIST.
 * Whenever products were parsed, it then starts two follow-up VolleyDownloaderTemp requests for
 * product images and favourites. Export instead writes the products to a semicolon-separated CSV
 * file on external storage and reports the path through a toast and a notification. Each public
 * method calls parse again on the stored text, so both can be used on one instance.
 */
package com.cyvonix.premierone.JSONData;

import android.content.Context;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.premierone.Adapter.OcProductAdapter;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.Model.OcModel;
import com.cyvonix.premierone.Model.OcProductmodel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONOcProduct {
    Context context;
    String jsonData;
    String wihparams;

    RecyclerView mRecyclerView;
    VolleyDownloaderTemp downloaderTemp;

    private ArrayList<OcModel> ocModels = new ArrayList<OcModel>();
    RecyclerView.Adapter mAdapter;

    public JSONOcProduct(Context context, String jsonData, RecyclerView mRecyclerView, String wihparams) {
        this.context = context;
        this.jsonData = jsonData;
        this.mRecyclerView = mRecyclerView;
        this.wihparams = wihparams;
    }

    /**
     * The two follow-up requests are made even in ALL_LIST mode, where no adapter is set. Both
     * pass ALL_LIST and "ALL", and each is started with CheckingToken. The downloaderTemp field
     * ends up holding only the second request object.
     */
    public void Parsing() {
        ocModels = parse();
        if (!ocModels.isEmpty()) {
            if (!wihparams.equals(MdlField.ALL_LIST)) {
                mAdapter = new OcProductAdapter(context, ocModels, mRecyclerView);
                mRecyclerView.setAdapter(mAdapter);
            }
            downloaderTemp = new VolleyDownloaderTemp(context, MdlField.URL_CART+"ocproductimage.php", "ocproductimage.php", MdlField.ALL_LIST, "ALL");
            downloaderTemp.CheckingToken();
            downloaderTemp = new VolleyDownloaderTemp(context, MdlField.URL_CART+"ocproductfavourite.php", "ocproductfavourite.php", MdlField.ALL_LIST, "ALL");
            downloaderTemp.CheckingToken();
        }
    }

    /**
     * The file goes into a folder named after the app-name string under the external storage root,
     * created with any missing parents. Its name is "oc_product" followed by
     * Utils.getDateNowIndo() and ".csv". Each row holds product name, model, description, and the
     * image file name appended to a fixed store URL prefix. Example: name Pump, model P-1,
     * description Steel and image a.jpg give "Pump;P-1;Steel;" followed by the prefix and "a.jpg".
     */
    public void Export(){
        ocModels = parse();
        if (!ocModels.isEmpty()) {
            File folder = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File pathfile = new File(folder, "oc_product" + Utils.getDateNowIndo() + ".csv");

            final String FILE_HEADER = String.format("%s;%s;%s;%s\n","Part Name","Code Part" , "Description", "URL Image");
            try {
                // The writer is kept in the shared MdlField.FILEWRITER field. It is flushed and
                // closed after the last row, and only then are the success toast and the open-file
                // notification shown. An IOException while opening or writing shows the failure
                // toast instead.
                MdlField.FILEWRITER = new FileWriter(pathfile);
                MdlField.FILEWRITER.write(FILE_HEADER);
                // The cast to OcProductmodel works only while OcModel supplies that subtype as
                // productmodel, which is the same assumption the casts in parse make.
                for (OcModel m : ocModels) {
                    String eachLine = String.format("%s;%s;%s;%s\n", m.productDescriptionModel.name, m.productmodel.model,
                            m.productDescriptionModel.description,
                            "https://store.example/cart/image/" + ((OcProductmodel) m.productmodel).image);
                    MdlField.FILEWRITER.write(eachLine);
                }
                MdlField.FILEWRITER.flush();
                MdlField.FILEWRITER.close();
                Utils.somethingHappened(context, context.getString(R.string.successexport) + " Path: " + pathfile.toString(), MdlField.TOASTLENGTLONGTH);
                Utils.sendNotificationOpenFile(context, pathfile, context.getString(R.string.successexport), pathfile.toString());
            } catch (IOException e) {
                e.printStackTrace();
                Utils.somethingHappened(context, context.getString(R.string.failedexport), MdlField.TOASTLENGTSHORT);
            }
        }
    }

    /**
     * Prices and dimensions are read with getDouble, and ids, counts and flags with getInt. Any of
     * the 29 keys missing, or a numeric key holding text that is not a number, ends the loop
     * through JSONException; the products parsed before it are kept.
     */
    private ArrayList<OcModel> parse() {
        try{
            JSONArray ja = new JSONArray(jsonData);
            JSONObject jo = null;
            ocModels.clear();
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);
                int product_id = jo.getInt("product_id");
                String model = jo.getString("model");
                String sku = jo.getString("sku");
                String location = jo.getString("location");
                int quantity = jo.getInt("quantity");
                String stockname = jo.getString("stockname");
                String image = jo.getString("image");
                String manufacturername = jo.getString("manufacturername");
                String manufacturerimage = jo.getString("manufacturerimage");
                double price = jo.getDouble("price");
                int points = jo.getInt("points");
                String date_available = jo.getString("date_available");
                double weight = jo.getDouble("weight");
                String weighttitle = jo.getString("weighttitle");
                String weightunit = jo.getString("weightunit");
                double length = jo.getDouble("length");
                double width = jo.getDouble("width");
                double height = jo.getDouble("height");
                String lengthtitle = jo.getString("lengthtitle");
                String lengthunit = jo.getString("lengthunit");
                int sort_order = jo.getInt("sort_order");
                int status = jo.getInt("status");
                int viewed = jo.getInt("viewed");
                String date_added = jo.getString("date_added");
                String date_modified = jo.getString("date_modified");
                String productname = jo.getString("productname");
                String productdescription = jo.getString("productdescription");
                String categoryname = jo.getString("categoryname");
                String meta_keyword = jo.getString("meta_keyword");

                // The sub-models are written without being created here, so OcModel's constructor
                // must provide them. categoryname and image are set through a cast because they
                // belong to the OcProductmodel subtype.
                OcModel ocModel = new OcModel();
                ocModel.productmodel.product_id = product_id;
                ocModel.productmodel.model = model;
                ocModel.productmodel.sku = sku;
                ((OcProductmodel)ocModel.productmodel).categoryname = categoryname;
                ocModel.productmodel.location = location;
                ocModel.productmodel.quantity = quantity;
                ocModel.stockStatusModel.stockname = stockname;
                ((OcProductmodel)ocModel.productmodel).image = image;
                ocModel.manufacturerModel.manufacturername = manufacturername;
                ocModel.manufacturerModel.manufacturerimage = manufacturerimage;
                ocModel.productmodel.price = price;
                ocModel.productmodel.points = points;
                ocModel.productmodel.date_available = date_available;
                ocModel.productmodel.weight = weight;
                ocModel.weightClassDescriptionModel.title = weighttitle;
                ocModel.weightClassDescriptionModel.unit = weightunit;
                ocModel.productmodel.length = length;
                ocModel.productmodel.width = width;
                ocModel.productmodel.height = height;
                ocModel.lengthClassDescriptionModel.lengthtitle = lengthtitle;
                ocModel.lengthClassDescriptionModel.lengthunit = lengthunit;
                ocModel.productmodel.sort_order = sort_order;
                ocModel.productmodel.status = status;
                ocModel.productmodel.viewed = viewed;
                ocModel.productmodel.date_added = date_added;
                ocModel.productmodel.date_modified = date_modified;
                ocModel.productDescriptionModel.name = productname;
                ocModel.productDescriptionModel.description = productdescription;
                ocModel.productDescriptionModel.metakeyword = meta_keyword;
                ocModels.add(ocModel);
            }
            return ocModels;
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return ocModels;
    }
}
