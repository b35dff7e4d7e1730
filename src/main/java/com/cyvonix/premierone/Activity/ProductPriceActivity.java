/*
 * Shows one product's detail screen from values passed in the launching intent's extras, plus
 * image and wishlist lists held in static MdlField fields. onCreate binds the views, builds the
 * image list for a ViewPager slider with a row of indicator dots, and starts a Timer whose
 * MyTimerTask moves the slider forward until onDestroy cancels it. The wishlist list decides which
 * heart icon is shown, and VolleyDownloader is started with the feedback list and this product's
 * id. An options icon opens a popup menu whose share item sends the product link as plain text.
 */
package com.cyvonix.premierone.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyvonix.premierone.Adapter.ImageSliderAdapter;
import com.cyvonix.premierone.Connector.VolleyDownloader;
import com.cyvonix.premierone.Model.OcCustomerWishlistModel;
import com.cyvonix.premierone.Model.OcProductImageModel;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ProductPriceActivity extends AppCompatActivity{
	
	Intent intent;
	int productid, stock, isFavourited, points;
	String productname, categoryname, imgProductPath, storePath, linkproduct, lengthname, weightname;
	/**
	 * Becomes true once any image has been added to the slider list in onCreate; if it is still
	 * false afterwards, one fallback entry is added so the slider always has at least one page.
	 */
	boolean isThumbnail;
	double price, length, height, width, weight;
	/**
	 * Holds one indicator view per slider page, indexed by page position in onPageSelected, so its
	 * length has to match the adapter count stored in dotscount.
	 */
	ImageView[] dots;
	private LinearLayout sliderDotspanel;
	int dotscount;
	Timer timer;

	TextView tvNameProduct, tvPriceProduct, tvStock, tvViewed, tvStatus, tvViewAllProductFeedback; 
	TextView tvReviewProduct, tvFavourited, tvCategory, tvCodePart, tvSpecProduct, tvDesProduct;
	TextView tvWeight, tvLength, tvHeight, tvWidth;
	ImageView imgFavProduct, imgOptionProduct;
	RatingBar ratingProduct;
	ViewPager viewPager;
	RecyclerView rcvProductFeedback;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_price);

		tvNameProduct = findViewById(R.id.tvNameProduct);
		tvPriceProduct = findViewById(R.id.tvPriceProduct);
		ratingProduct = findViewById(R.id.ratingProduct);
		tvReviewProduct = findViewById(R.id.tvReviewProduct);
		tvStock = findViewById(R.id.tvStock);
		tvStatus = findViewById(R.id.tvStatus);
		tvFavourited = findViewById(R.id.tvFavourited);
		tvViewed = findViewById(R.id.tvViewed);
		tvViewAllProductFeedback = findViewById(R.id.tvViewAllProductFeedback);
		tvCategory = findViewById(R.id.tvCategory);
		tvCodePart = findViewById(R.id.tvCodePart);
		tvSpecProduct = findViewById(R.id.tvSpecProduct);
		tvWeight = findViewById(R.id.tvWeight);
		tvLength = findViewById(R.id.tvLength);
		tvWidth = findViewById(R.id.tvWidth);
		tvHeight = findViewById(R.id.tvHeight);
		tvDesProduct = findViewById(R.id.tvDesProduct);
		viewPager = findViewById(R.id.viewPager);
		sliderDotspanel = findViewById(R.id.pagesContainer);

		imgOptionProduct = findViewById(R.id.imgOptionProduct);
		imgFavProduct = findViewById(R.id.imgFavProduct);

		rcvProductFeedback = findViewById(R.id.rcvProductFeedback);
		rcvProductFeedback.setHasFixedSize(true);
		// Span count 1 with orientation 1 (vertical) makes the grid a single-column vertical list.
		GridLayoutManager gridLayoutManager2 = new GridLayoutManager(ProductPriceActivity.this, 1,1,false);
		rcvProductFeedback.setLayoutManager(gridLayoutManager2);

		intent = getIntent();
		// getExtras() is read without a null check, so the activity expects to be started with
		// extras; a missing int or double key reads as 0 and a missing string as null.
		productid = intent.getExtras().getInt("ID");
		productname = intent.getExtras().getString("PRODUCTNAME");
		categoryname = intent.getExtras().getString("CATEGORYNAME");
		imgProductPath = intent.getExtras().getString("IMGPATH");
		linkproduct = intent.getExtras().getString("LINK");
		price = intent.getExtras().getDouble("PRICE");
		points = intent.getExtras().getInt("POINT");

		tvCodePart.setText("Model: "+intent.getExtras().getString("MODEL"));
		tvNameProduct.setText(productname);
		// Any price below 1, for example 0 from a missing PRICE extra or 0.5, shows the text
		// "Price Call" instead of a formatted amount.
		if (price < 1) {
			tvPriceProduct.setText("Price Call");
		} else {
			tvPriceProduct.setText(Utils.setCurrencyIdr(price));
		}
		tvCategory.setText(categoryname);

		final ArrayList<String> newlists = new ArrayList<>();
		if (!TextUtils.isEmpty(imgProductPath)) {
			newlists.add(imgProductPath);
			isThumbnail = true;
		}

		if (!MdlField.ALLLISTPRODUCTTHUMBNAIL.isEmpty()) {
			// Every thumbnail entry whose productid matches this product is appended to the slider
			// list.
			for (OcProductImageModel productImgModel : MdlField.ALLLISTPRODUCTTHUMBNAIL) {
				if (productid == productImgModel.productid) {
					newlists.add(productImgModel.image);
					isThumbnail = true;
				}
				// The entry with sortorder 1 also replaces imgProductPath with a full image URL
				// and is appended a second time, so one product with two matching entries, one of
				// them sortorder 1, adds three items.
				if (productid == productImgModel.productid && productImgModel.sortorder == 1) {
					imgProductPath = "https://shop.example/cart/image/" + productImgModel.image;
					newlists.add(productImgModel.image);
				}
			}
		}

		// Runs only when neither the intent path nor any thumbnail entry supplied an image.
		if (!isThumbnail){
			if (!TextUtils.isEmpty(imgProductPath)){
				newlists.add(imgProductPath);
			}else{
				newlists.add("no_image.png");
			}
		}

		// PASS RESULTS TO ViewPagerAdapter Class
		ImageSliderAdapter mImageSliderAdapter = new ImageSliderAdapter(this, newlists);
		// BIND ADAPTERS TO VIEWPAGER
		viewPager.setAdapter(mImageSliderAdapter);
		// COUNT DOTS
		dotscount = mImageSliderAdapter.getCount();
		// The loop builds each dot with an 8 pixel margin on the left and right and adds it to the
		// dots panel in page order.
		dots = new ImageView[dotscount];
		for (int i = 0; i < dotscount; i++) {
			dots[i] = new ImageView(ProductPriceActivity.this);
			dots[i].setImageDrawable(ContextCompat.getDrawable(ProductPriceActivity.this, R.drawable.nonactive_dot));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(8, 0, 8, 0);
			sliderDotspanel.addView(dots[i], params);
		}
		// The slider opens on page 0, so the first dot starts out active.
		dots[0].setImageDrawable(ContextCompat.getDrawable(ProductPriceActivity.this, R.drawable.active_dot));
		// PAGE CHANGE: HIGHLIGHT CURRENT DOT
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int position) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Resets every dot before marking the selected one, so exactly one dot is active
				// after each page change.
				for (int i = 0; i < dotscount; i++) {
					dots[i].setImageDrawable(ContextCompat.getDrawable(ProductPriceActivity.this, R.drawable.nonactive_dot));
				}
				dots[position].setImageDrawable(ContextCompat.getDrawable(ProductPriceActivity.this, R.drawable.active_dot));
			}
		});
		// DOTS VISIBILITY
		if (dotscount <= 1) {
			sliderDotspanel.setVisibility(View.GONE);
		} else {
			sliderDotspanel.setVisibility(View.VISIBLE);
		}
		timer = new Timer();
		// Advances the slider every 4 seconds after a 2 second delay. The timer is cancelled in
		// onDestroy, so it posts page changes only while the activity is alive.
		timer.scheduleAtFixedRate(new MyTimerTask(), 2000, 4000);
			
			RequestOptions options = new RequestOptions();
			options.placeholder(R.drawable.image_placeholder);
			options.override(250,250);
			// Loads the empty heart first; the loop below replaces it with the filled heart when a
			// matching wishlist entry exists.
			Glide.with(this).load(R.drawable.ic_favorite_border_black_24dp).apply(options).into(imgFavProduct);
			
		// An entry matches only when both its customer id equals the logged-in id and its product
		// id equals this product's id.
		for (OcCustomerWishlistModel wishlistModel : MdlField.ALLLISTCUSTOMERWISHLIST) {
			if (wishlistModel.customerid == MdlField.LOGIN_ID && productid == wishlistModel.productid){
				Glide.with(this).load(R.drawable.ic_favorite_black_24dp).apply(options).into(imgFavProduct);
			}
		}

		imgFavProduct.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		imgOptionProduct.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopUpMenu();
			}
		});

		// Converts the int points through a string to a float, for example 3 becomes "3" and then
		// 3.0f.
		ratingProduct.setRating(Float.parseFloat(String.valueOf(points)));
		if (points == 0) {
			tvReviewProduct.setText(getString(R.string.noreview));
		} else {
			tvReviewProduct.setText(String.valueOf(points));
		}

		// Passes the review endpoint, the feedback RecyclerView, a "SELECTED_PRODUCT" key and the
		// product id as a string, then starts the downloader through CheckingToken.
		new VolleyDownloader(ProductPriceActivity.this, MdlField.URL_CART + "ocproductreview.php", rcvProductFeedback, "ocproductreview.php", "SELECTED_PRODUCT", false, String.valueOf(productid)).CheckingToken();

		stock = intent.getExtras().getInt("QUANTITY");
		tvStock.setText(String.valueOf(stock));

		// Shows the size of the whole static wishlist list, not a count filtered by product.
		tvFavourited.setText(String.valueOf(MdlField.ALLLISTCUSTOMERWISHLIST.size()));

		tvViewed.setText(String.valueOf(intent.getExtras().getInt("VIEWED")));
		tvStatus.setText(intent.getExtras().getString("STOCKSTATUS"));

		weight = intent.getExtras().getDouble("WEIGHT");
		width = intent.getExtras().getDouble("WIDTH");
		length = intent.getExtras().getDouble("LENGTH");
		height = intent.getExtras().getDouble("HEIGHT");

		weightname = intent.getExtras().getString("WEIGHTNAME");
		lengthname = intent.getExtras().getString("LENGTHNAME");
		// Each line joins a localized label, the numeric value and the unit name, for example
		// "Weight: 1.5 kg"; a missing unit extra prints as "null".
		tvWeight.setText(getString(R.string.weight)+": "+ String.valueOf(weight)+" "+ weightname);
		tvWidth.setText(getString(R.string.width)+": "+ String.valueOf(width)+" "+lengthname);
		tvLength.setText(getString(R.string.length)+": "+ String.valueOf(length)+" "+lengthname);
		tvHeight.setText(getString(R.string.height)+": "+ String.valueOf(height)+" "+lengthname);

		tvDesProduct.setText(intent.getExtras().getString("DESCRIPTION"));
		
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling stops the timer thread, so no further page changes are posted after the
		// activity is destroyed.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	public class MyTimerTask extends TimerTask {

		@Override
		public void run() {

			// TimerTask runs on the Timer's own background thread, so the page change is posted to
			// the UI thread, where ViewPager must be updated.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					int currentCount = viewPager.getCurrentItem();
					// Wraps back to the first page after the last one; with dotscount 3 the pages
					// cycle 0, 1, 2, 0.
					if (currentCount < dotscount - 1) {
						viewPager.setCurrentItem(currentCount + 1);
					} else {
						viewPager.setCurrentItem(0);
					}
				}
			});
		}
		
	}

	/*Menu Pop Up*/
	private void PopUpMenu() {
		PopupMenu popup = new PopupMenu(ProductPriceActivity.this, imgOptionProduct);
		popup.inflate(R.menu.share_menu);
		try {
			// Force the popup to show menu icons
			Field field = PopupMenu.class.getDeclaredField("mPopup");
			field.setAccessible(true);
			Object menuPopupHelper = field.get(popup);
			menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(menuPopupHelper, true);
		} catch (Exception e) {
		}
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				switch (item.getItemId()) {
					case R.id.menuDelete:
						// The delete item does something only for a logged-in profile; the
						// manufacturing profile gets a confirmation dialog and any other profile
						// gets a feature-limited message.
						if (!TextUtils.isEmpty(MdlField.LOGIN_PROFILE)) {
							if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING)) {
								DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										switch (which) {
											case DialogInterface.BUTTON_POSITIVE:
												dialog.dismiss();
												break;
										}
									}
								};
								AlertDialog.Builder builder = new AlertDialog.Builder(ProductPriceActivity.this);
								builder.setTitle(getString(R.string.deleteproduct))
										.setMessage(getString(R.string.questiondeleteproduct))
										.setPositiveButton(getString(R.string.no), dialogClickListener)
										.setNegativeButton(getString(R.string.yes), dialogClickListener).show();
							} else {
								Utils.somethingHappened(ProductPriceActivity.this, getString(R.string.featurelimited), 0);
							}
						}
						break;
					case R.id.menuShare:
						shareContent();
						break;
				}
				// Returning false reports the click as unhandled by this listener.
				return false;
			}
		});
		popup.show();
	}

	private void shareContent() {
		try {
			// Sends the product link as plain text with a fixed subject; exceptions such as having
			// no app to handle the send are caught and printed, so the screen stays open.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Premier One");
			shareIntent.putExtra(Intent.EXTRA_TEXT, linkproduct);
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			shareIntent.setType("text/plain");
			startActivity(shareIntent);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}


}
