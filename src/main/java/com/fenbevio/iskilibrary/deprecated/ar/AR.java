/*
 * An Android activity shows points of interest (POIs) from a JSON feed in three modes: an
 * augmented-reality overlay on the camera preview, a list, and pins on a Google map. onCreate
 * reads the header of a bundled altitude grid and starts LoadDataTask. LoadDataTask fetches the
 * URL from the intent extras, and the HTTP callback starts ParseDataTask. ParseDataTask parses
 * categories and POIs, waits for the first location, and builds the user-location marker options.
 * createView runs once both the parsed data and onMapReady have arrived; it wires the bottom bar
 * and hands the first category's POIs to ARView. After that, location and sensor listeners,
 * registered in onResume and removed in onPause, keep POI directions, the radar radius, the map
 * pins and the view direction current.
 */
package com.fenbevio.iskilibrary.deprecated.ar;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.deprecated.infowindow.InfoWindowAdapterCustom;
import com.fenbevio.iskilibrary.deprecated.manager.UnitsManager;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AR extends FragmentActivity implements OnMapReadyCallback {

	/**
	 * Assigned only in the camera branch of onCreate, so it stays null on devices without a
	 * camera, where nothing else in the activity runs.
	 */
	private Context context;

    // FrameLayout
	private FrameLayout frameLayoutCategories;
	/**
	 * The AR, list and map bottom-bar buttons are each inflated separately in findViewsByID and
	 * added to linearLayoutButtons2 by createView; their click handlers switch the visible mode.
	 */
	private FrameLayout frameLayoutAr;
	private FrameLayout frameLayoutList;
	private FrameLayout frameLayoutMap;
	private FrameLayout frameLayoutLoadingMap;
	private FrameLayout frameLayoutMapView;
	private FrameLayout frameLayoutCategoriesView;
	private FrameLayout frameLayoutAR;
	private FrameLayout frameLayoutTextField;
	private FrameLayout frameLayoutZoomIn;
	private FrameLayout frameLayoutZoomOut;
	private FrameLayout frameLayoutUserLocation;
	private FrameLayout frameLayoutClose;
	private FrameLayout frameLayoutLoading;
	/**
	 * Each indicator sits inside its own inflated button; the click handlers keep exactly one of
	 * the three visible to mark the active mode.
	 */
	private FrameLayout frameLayoutIndicatorAr, frameLayoutIndicatorList, frameLayoutIndicatorMap;

	private ScrollView scrollView;
	private LinearLayout linearLayoutButtons1; // for the category button
	private LinearLayout linearLayoutButtons2; // for the ar, list and map button

	// ImageView
	private ImageView imageViewCategories, imageViewAr, imageViewList, imageViewMap, imageViewGps, imageViewZoomIn,
			imageViewZoomOut;

	// TextView
	private TextView textViewTitle, textViewDescription, textViewLocation, textViewAltitude, textViewDirection,
			textViewCurrentAltitude;

	// Buttons
	private Button buttonDebug, buttonLocation1, buttonLocation2, buttonLocation3, buttonLocationNo, buttonApplyDirection;

	// EditText
	private EditText editTextDirection;

	// ToggleButtons
	private ToggleButton toggleButtonShowValues, toggleButtonDirection;

	// LinearLayout
	private LinearLayout linearLayoutDebug;

	/**
	 * listViewCategories selects the active category, while listViewPOIs shows that category's
	 * POIs through adapterPOIs, which DrawPinsTask also reads for its pins.
	 */
	private ListView listViewCategories;
	private ListView listViewPOIs;
	private ARCategoriesAdapter adapterCategories;
	private ARPOIsAdapter adapterPOIs;

	// Layout Parameters
	private LinearLayout.LayoutParams layoutParamsButton;

	// Altitude data
	private short rowCount;
	/**
	 * Grid dimensions from the header of the altitude asset; adjustAltitude clamps computed row
	 * and column indices to count - 1.
	 */
	private short columnCount;
	private float aspectRatio;
	/**
	 * North, east, south and west are the grid's bounding box in degrees, read from the asset
	 * header; checkIfLocationIsInsideBounds compares fixes against them inclusively.
	 */
	private double north;
	private double east;
	private double south;
	private double west;
	/**
	 * Metres per grid cell east-west and north-south, derived in onCreate by dividing the box's
	 * width and height by the column and row counts.
	 */
	private float tileWidth;
	private float tileHeight;
	/**
	 * True only when the whole header was read without an IOException; gates adjustAltitude in the
	 * location listener.
	 */
	private boolean altitudeDataAvailable;
	/**
	 * Read from the JSON root and passed to every POI constructor; it stays 0 when the key is
	 * absent.
	 */
	private float poiAltitudeOffset;

	static private final int REQUEST_CODE_LOCATION_CAMERA = 0; // for the
																// requestCode
																// of the result
																// from
																// requestPermissions()

	private String data;
	/**
	 * dataLoaded and mapReady are the two halves of the join that triggers createView; each is set
	 * on the main thread by its own callback.
	 */
	private boolean dataLoaded;
	private boolean mapReady;

	/**
	 * Built from scratch by generateList; createView takes element 0 as the initial category, so
	 * it needs at least one entry.
	 */
	private List<Category> listCategories;
	/**
	 * Volatile because ParseDataTask's wait loop and DrawPinsTask's marker loop poll it from
	 * background threads to stop early.
	 */
	private volatile boolean backPressed = false;
	/**
	 * Set by ParseDataTask before generateList runs; a POI's state is only read from the JSON when
	 * this is true, otherwise it stays an empty string.
	 */
	private boolean online = false;
	/**
	 * activeCategory indexes listCategories; activeCategoryPrev records which category the map
	 * pins were last drawn for, and -1 ensures the first map opening draws them.
	 */
	private int activeCategory = 0;
	private int activeCategoryPrev = -1;

	/**
	 * Set in DrawPinsTask.onPreExecute and cleared in onPostExecute; a cancelled task gets
	 * onCancelled instead, so the flag is cleared by the replacement task's onPostExecute.
	 */
	private boolean drawPinsTaskIsRunning = false;

	/**
	 * 0 is AR, 1 is list, 2 is map, set by the bottom-bar handlers; a category change redraws pins
	 * right away only when this is 2.
	 */
	private int activeButton = 0;

	/**
	 * Computed by DrawPinsTask from the min and max coordinates of the drawn pins and used to fit
	 * the map camera when there are at least two.
	 */
	private LatLngBounds latLngBounds;
	private double maxLat, minLat, maxLon, minLon;
	private boolean maxMinLatitudeSet = false, maxMinLongitudeSet = false;

	/**
	 * Obtained in LoadDataTask's background step and used for the altitude text in createView and
	 * the location listener.
	 */
	private UnitsManager unitsManager;

	// Camera
	private Camera camera = null;
	/**
	 * Recreated whenever the camera is reopened; set back to null when the map button or onPause
	 * releases the camera.
	 */
	private CameraPreview cameraPreview = null;

	// GPS Positioning
	private LocationManager locationManager;
	/**
	 * Null until the first fix or a permission refusal; ParseDataTask busy-waits on it from a
	 * background thread, hence volatile. The debug location buttons modify this object in place.
	 */
	private volatile Location userLocation;
	private boolean locationCameraPermissionRefused; // permission can only be
														// refused on Android
														// 6.0+
	private boolean usePredefinedLocation = false;

	// Button Values
	private boolean showValues = false;
	/**
	 * When true, the sensor listener replaces the measured azimuth with direction, which
	 * buttonApplyDirection parses from editTextDirection.
	 */
	private boolean usePredefinedDirection = false;

	// Direction manually set
	private int direction = 0;

	// Sensors
	private SensorManager sensorManager;

	// Device has a camera
	private boolean featureCamera = true;

	/**
	 * POI of the last tapped marker; after a redraw DrawPinsTask reopens the info window of the
	 * marker built from the same POI object. Map clicks and category changes clear it.
	 */
	private POI activePOI = null;
	/**
	 * zoomInActive and zoomOutActive record whether the zoom buttons currently show their enabled
	 * drawables, so the camera listener swaps drawables only on a state change.
	 */
	private boolean zoomInActive;
	private boolean zoomOutActive;

	// LoadDataTask
	private LoadDataTask loadDataTask;
	/**
	 * Built in ParseDataTask from the first location and reused by createView and every
	 * DrawPinsTask, which update its position before adding it again.
	 */
	private MarkerOptions markerOptionsUserLocation;
	private Marker markerUserLocation = null;
	private GoogleMap googleMap;
	/**
	 * The map fragment's view, taken in ParseDataTask.onPreExecute; the AR and map buttons detach
	 * it from and reattach it to frameLayoutMapView.
	 */
	private View googleMapView;
	/**
	 * Replaced by each DrawPinsTask and filled in its onPostExecute, since marker ids exist only
	 * after the markers are added.
	 */
	private HashMap<String, POI> hashMapMarkerMapping; // the key is the id of
														// the marker, while
														// the value is the
														// POI object
	private DrawPinsTask drawPinsTask;
	private String url;
	/**
	 * Overwritten by each category while parsing and again whenever a category becomes active;
	 * with listPOIs it selects the POI whose distance sets the radar radius.
	 */
	private int maxPois;
	/**
	 * Holds the active category's own list object, so setDirection changes made here are the ones
	 * the adapter and ARView see.
	 */
	private ArrayList<POI> listPOIs;
	/**
	 * Filled in DrawPinsTask's background step and consumed in its onPostExecute; index i here
	 * corresponds to index i in listMarkerPOIs.
	 */
	private List<MarkerOptions> listMarkerOptions;
	private List<POI> listMarkerPOIs; // the POI of each marker option, in the same order
	// view angles of the camera, read only once in getCameraInstance()
	private static float horizontalViewAngle = -1, verticalViewAngle;

    // ARView
	private ARView arView;
	/**
	 * Smoothing factor for lowPass: each new sensor reading moves the stored value 15% of the way
	 * toward it.
	 */
	static final float ALPHA = 0.15f;    // if ALPHA = 1 OR 0, no filter applies.

	/**
	 * Runs the camera-dependent setup only when the device reports a camera; otherwise it shows a
	 * message and leaves every other field at its default.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deprecated_ar);

		// featureCamera, set false in the else branch, also makes onResume and onPause skip
		// sensors, location and camera.
		if (this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			context = this;

			Display display = getWindowManager().getDefaultDisplay();

			// Aspect ratio of the display
			aspectRatio = (float) display.getWidth() / (float) display.getHeight();

			// Get altitude data
			try {
				// The asset starts with four doubles (north, east, south, west) and two shorts
				// (rows, columns); the per-cell altitude shorts follow, and adjustAltitude reads
				// them later.
				InputStream inputStream = getAssets().open("altitude_data.bin");
				DataInputStream dataInputStream = new DataInputStream(inputStream);

				north = dataInputStream.readDouble();
				east = dataInputStream.readDouble();
				south = dataInputStream.readDouble();
				west = dataInputStream.readDouble();
				rowCount = dataInputStream.readShort();
				columnCount = dataInputStream.readShort();

				float[] results = new float[3];

				// The width is measured along the box's middle latitude. For example, a 10,000 m
				// span over 100 columns gives tiles 100 m wide.
				Location.distanceBetween((north + south) / 2d, west, (south + north) / 2d, east, results);

				tileWidth = results[0] / columnCount;

				// The height is measured along the middle meridian, from north to south, and
				// divided by the row count.
				Location.distanceBetween(north, (west + east) / 2d, south, (west + east) / 2d, results);

				tileHeight = results[0] / rowCount;

				dataInputStream.close();
				inputStream.close();

				// Reached only after the full header has been read; any IOException skips this
				// assignment and leaves altitude correction off.
				altitudeDataAvailable = true;

			}
			catch (IOException e) {
				altitudeDataAvailable = false;

				e.printStackTrace();
			}

			// Loading runs on the thread pool. The HTTP callback starts ParseDataTask from there,
			// so neither task blocks the UI thread.
			loadDataTask = new LoadDataTask();
			loadDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else { // Device does not have a camera
			// With featureCamera false the activity stays on the message screen; no data task is
			// started and the lifecycle methods do nothing.
			featureCamera = false;

			TextView textViewMessage

					= (TextView) findViewById(R.id.textViewMessage);
			LinearLayout linearLayoutLoading = (LinearLayout) findViewById(R.id.linearLayoutLoading);
			LinearLayout linearLayoutMessage = (LinearLayout) findViewById(R.id.linearLayoutMessage);

			textViewMessage.setText(getResources().getString(

					R.string.we_are_sorry_a_camera_on_the_back_is_required_to_use_this_feature));

			linearLayoutLoading.setVisibility(View.GONE);
			linearLayoutMessage.setVisibility(View.VISIBLE);
		}
	}

	// When the data is loaded of the LoadDataTask and onMapReady was
	// executed of the MapView at that moment onMapReady will call
	// createView
	@Override
	public void onMapReady(GoogleMap googleMap) {
		// createView needs both the map and the parsed data. Whichever of onMapReady and
		// ParseDataTask.onPostExecute finishes last calls it. Both run on the main thread, so the
		// two flags cannot both miss the call.
		this.googleMap = googleMap;

		mapReady = true;

		if (dataLoaded) { // ParseDataTask finished before onMapReady()
			createView();
		}
	}

	/**
	 * Called from ParseDataTask.doInBackground before generateList, so every view field stays null
	 * until parsing starts. The four bottom-bar buttons are inflated from one layout with no
	 * parent; their icon and indicator children are looked up inside each inflated frame so the
	 * shared ids don't collide.
	 */
	private void findViewsByID() {
		LayoutInflater inflater = this.getLayoutInflater();

		// Define layout params (used for buttons in the main view and category
		// list)
		layoutParamsButton

				= new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.bottom_bar_button_width_icon), LinearLayout.LayoutParams.MATCH_PARENT);

		// The two bars are parts of the main layout: createView adds the categories button to the
		// first and the AR, list and map buttons to the second, all with layoutParamsButton.
		linearLayoutButtons1 = (LinearLayout) findViewById(R.id.linearLayoutButtons1);
		linearLayoutButtons2 = (LinearLayout) findViewById(R.id.linearLayoutButtons2);
		frameLayoutCategories

				= (FrameLayout) inflater.inflate(R.layout.deprecated_frame_layout_bottom_bar_button_icon, null);

		imageViewCategories

				= (ImageView) frameLayoutCategories.findViewById(R.id.imageViewIcon);

		frameLayoutAr

				= (FrameLayout) inflater.inflate(R.layout.deprecated_frame_layout_bottom_bar_button_icon, null);

		frameLayoutList

				= (FrameLayout) inflater.inflate(R.layout.deprecated_frame_layout_bottom_bar_button_icon, null);

		frameLayoutMap

				= (FrameLayout) inflater.inflate(R.layout.deprecated_frame_layout_bottom_bar_button_icon, null);

		imageViewAr

				= (ImageView) frameLayoutAr.findViewById(R.id.imageViewIcon);

		imageViewList

				= (ImageView) frameLayoutList.findViewById(R.id.imageViewIcon);

		imageViewMap

				= (ImageView) frameLayoutMap.findViewById(R.id.imageViewIcon);

		frameLayoutIndicatorAr

				= (FrameLayout) frameLayoutAr.findViewById(R.id.frameLayoutIndicator);

		frameLayoutIndicatorList

				= (FrameLayout) frameLayoutList.findViewById(R.id.frameLayoutIndicator);

		frameLayoutIndicatorMap

				= (FrameLayout) frameLayoutMap.findViewById(R.id.frameLayoutIndicator);

		listViewCategories

				= (ListView) findViewById(R.id.listViewCategories);

		listViewPOIs

				= (ListView) findViewById(R.id.listViewPOIs);

		locationManager

				= (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		frameLayoutLoadingMap

				= (FrameLayout) findViewById(R.id.frameLayoutLoadingMap);

		frameLayoutMapView

				= (FrameLayout) findViewById(R.id.frameLayoutMapView);

		frameLayoutCategoriesView

				= (FrameLayout) findViewById(R.id.frameLayoutCategoriesView);

		frameLayoutAR

				= (FrameLayout) findViewById(R.id.frameLayoutAR);

		imageViewGps

				= (ImageView) findViewById(R.id.imageViewGps);

		textViewCurrentAltitude

				= (TextView) findViewById(R.id.textViewCurrentAltitude);

		arView

				= (ARView) findViewById(R.id.arView);

		sensorManager

				= (SensorManager) getSystemService(Context.SENSOR_SERVICE);

		frameLayoutTextField

				= (FrameLayout) findViewById(R.id.frameLayoutTextField);

		frameLayoutClose = (FrameLayout) findViewById(R.id.frameLayoutClose);
		textViewTitle

				= (TextView) findViewById(R.id.textViewTitle);

		textViewDescription

				= (TextView) findViewById(R.id.textViewDescription);

		scrollView

				= (ScrollView) findViewById(R.id.scrollView);
		frameLayoutLoading

				= (FrameLayout) findViewById(R.id.frameLayoutLoading);

		buttonDebug

				= (Button) findViewById(R.id.buttonDebug);

		linearLayoutDebug

				= (LinearLayout) findViewById(R.id.linearLayoutDebug);

		buttonLocation1

				= (Button) findViewById(R.id.buttonLocation1);

		buttonLocation2

				= (Button) findViewById(R.id.buttonLocation2);

		buttonLocation3

				= (Button) findViewById(R.id.buttonLocation3);

		buttonLocationNo

				= (Button) findViewById(R.id.buttonLocationNo);

		textViewLocation

				= (TextView) findViewById(R.id.textViewLocation);

		toggleButtonShowValues

				= (ToggleButton) findViewById(R.id.toggleButtonShowValues);

		textViewAltitude

				= (TextView) findViewById(R.id.textViewAltitude);

		textViewDirection

				= (TextView) findViewById(R.id.textViewDirection);

		toggleButtonDirection

				= (ToggleButton) findViewById(R.id.toggleButtonDirection);

		editTextDirection

				= (EditText) findViewById(R.id.editTextDirection);

		buttonApplyDirection

				= (Button) findViewById(R.id.buttonApplyDirection);

		frameLayoutZoomIn

				= (FrameLayout) findViewById(R.id.frameLayoutZoomIn);

		imageViewZoomIn

				= (ImageView) findViewById(R.id.ImageViewZoomIn);

		frameLayoutZoomOut

				= (FrameLayout) findViewById(R.id.frameLayoutZoomOut);

		imageViewZoomOut

				= (ImageView) findViewById(R.id.imageViewZoomOut);

		frameLayoutUserLocation

				= (FrameLayout) findViewById(R.id.frameLayoutUserLocation);
	}

	/**
	 * Builds listCategories from the JSON in data. The root may hold poiAltitudeOffset,
	 * ignoreVerticalData and a category array; each category may hold type, name, maxPois, icon
	 * and pois, and each POI title, description, icon, color, latitude, longitude, altitude, state
	 * and number. Returns false only for a non-object root or a JSONException; an absent category
	 * array yields true with an empty list.
	 */
	@SuppressWarnings("deprecation") // for the method getDrawable() of Resources
	private boolean generateList() {

		POI.initialize(context); // initialize the static variables in class POI

		listCategories = new ArrayList<Category>();

		try {

			// Validate the Json and create model objects

			if (new JSONTokener(data).nextValue() instanceof JSONObject) {

				// The first tokener only checks the value's type; a fresh one is needed to parse
				// the same text again as the root object.
				JSONObject jsonObjectRoot = (JSONObject) new JSONTokener(data).nextValue();



				// default "0", only use if it is present

				if (!jsonObjectRoot.isNull("poiAltitudeOffset")) {

					poiAltitudeOffset = (float) jsonObjectRoot.getDouble("poiAltitudeOffset");
				}

				// default "0", only use if it is present

				float ignoreAltitudeRadius = (float) (!jsonObjectRoot.isNull("ignoreVerticalData") ? jsonObjectRoot.getDouble("ignoreVerticalData") : 0d);

				// <category>
				if (!jsonObjectRoot.isNull("category")) {

					JSONArray jsonArrayCategory = jsonObjectRoot.getJSONArray("category");

					// These strings live outside the loops so each key keeps a default when it is
					// absent; they are cleared after each POI and after each category with POIs.
					// maxPois is not cleared, so a category without that key takes the previous
					// category's value.
					String categoryType = "", categoryName = "", categoryIcon = "", poiTitle = "", poiDescription = "", poiThumbnail = "", poiColor = "", poiState = "", poiNumber = "";



					// (i) = <category>
					for (int i = 0; i < jsonArrayCategory.length(); i++) {

						JSONObject jsonObjectCategory = jsonArrayCategory.getJSONObject(i);

						if (!jsonObjectCategory.isNull("type")) {

							categoryType = jsonObjectCategory.getString("type");
						}

						if (!jsonObjectCategory.isNull("name")) {

							categoryName = jsonObjectCategory.getString("name");
						}

						if (!jsonObjectCategory.isNull("maxPois")) {

							maxPois = jsonObjectCategory.getInt("maxPois");
						}

						if (!jsonObjectCategory.isNull("icon")) {

							categoryIcon = jsonObjectCategory.getString("icon");
						}

						if (!jsonObjectCategory.isNull("pois")) {

							JSONArray jsonArrayPOIs = jsonObjectCategory.getJSONArray("pois");

							// A local list that shadows the field; each category gets its own
							// list, which later becomes the field when that category is active.
							ArrayList<POI> listPOIs = new ArrayList<POI>();



							int icon;



							// (j) = <pois>

							for (int j = 0; j < jsonArrayPOIs.length(); j++) {

								JSONObject jsonObjectPOI = jsonArrayPOIs.getJSONObject(j);

								if (!jsonObjectPOI.isNull("title")) {

									poiTitle = jsonObjectPOI.getString("title");
								}

                                if (!jsonObjectPOI.isNull("description")) {

                                    poiDescription = jsonObjectPOI.getString("description");
                                }

								if (!jsonObjectPOI.isNull("icon")) {

									poiThumbnail = jsonObjectPOI.getString("icon");
								}

								if (!jsonObjectPOI.isNull("color")) {

									poiColor = jsonObjectPOI.getString("color");
								}

								// <latitude>
								double latitude = !jsonObjectPOI.isNull("latitude") ? jsonObjectPOI.getDouble("latitude") : 0d;

								// <longitude>
								double longitude = !jsonObjectPOI.isNull("longitude") ? jsonObjectPOI.getDouble("longitude") : 0d;

								// <altitude>
								double altitude = !jsonObjectPOI.isNull("altitude") ? jsonObjectPOI.getInt("altitude") : 0d;

								// <state>
								if (!jsonObjectPOI.isNull("state") && online) {

									// The state is stored as the decimal text of an int, for
									// example 3 becomes "3"; when offline it stays empty.
									poiState = String.valueOf(jsonObjectPOI.getInt("state"));
								}

								if (!jsonObjectPOI.isNull("number")) {

									poiNumber = jsonObjectPOI.getString("number");
								}

								// The drawable name is the icon text before its first dot, so
								// "pin.png" looks up "pin". getIdentifier returns 0 for an unknown
								// name and the POI is still created; only an exception in lookup
								// or construction drops the POI.
								try {
									// Get the resource id of the pin
									icon = context.getResources().getIdentifier(poiThumbnail.split("\\.")[0], "drawable", getPackageName());



									POI poi = new POI(latitude, longitude, altitude, poiAltitudeOffset, poiTitle, poiDescription, icon, poiColor, poiState, poiNumber);

									listPOIs.add(poi);
								}
								catch (Exception e) {
									e.printStackTrace();
								}

								// Reset per POI so that a POI missing a key doesn't inherit the
								// previous POI's value.
								poiTitle = "";
							    poiDescription = "";
								poiThumbnail = "";
								poiColor = "";
								poiState = "";
								poiNumber = "";
							}

							// The category icon is resolved by reflection on the R.drawable field
							// named before the first dot. A missing field throws, and the whole
							// category, together with its POIs, is left out of listCategories.
							try {
                                Drawable categoryDrawable

                                        = getResources().getDrawable(R.drawable.class.getField(categoryIcon.split("\\.")[0]).getInt(null));



                                // The ignoreVerticalData radius is truncated to an int here, so
                                // 12.9 becomes 12.
                                Category category

                                        = new Category(listPOIs, categoryType, categoryName, categoryDrawable, (int) ignoreAltitudeRadius, maxPois);

                                // add category to the list

                                listCategories.add(category);
							}
							catch (Exception e) {
								e.printStackTrace();
							}

							categoryType = "";
							categoryName = "";
							categoryIcon = "";
						}
					}
				}
			}
			else {

				// A root that is a JSON array or a primitive counts as an error; ParseDataTask
				// turns this into result 1.
				return false;
			}
		}
		catch (JSONException e) {

			e.printStackTrace();



			return false;
		}

		return true;
	}

	/**
	 * Runs once on the main thread, after ParseDataTask succeeded and onMapReady arrived, so
	 * userLocation and markerOptionsUserLocation are set. It configures the map, shows the GPS
	 * accuracy, attaches the camera preview, loads category 0 into the list and ARView, and adds
	 * the bottom-bar buttons and the debug controls.
	 */
	@SuppressWarnings("deprecation") // for the method getDrawable() of Resources
	private void createView() {
		if (googleMap != null) {
			// Disable the Google Maps zoom controls
			googleMap.getUiSettings().setZoomControlsEnabled(false);

			// Change the map type to hybrid
			googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
		
			// set info window adapter
			googleMap.setInfoWindowAdapter(new InfoWindowAdapterCustom(this, false));

			frameLayoutZoomIn

					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							googleMap.animateCamera(CameraUpdateFactory.zoomIn());
						}
					});

			frameLayoutZoomOut

					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							googleMap.animateCamera(CameraUpdateFactory.zoomOut());
						}
					});

			frameLayoutUserLocation

					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Centres the map on the user marker without changing the zoom; the
							// marker moves with each fix and with the debug location buttons.
							if (markerUserLocation.getPosition() != null) {

								googleMap.animateCamera(CameraUpdateFactory.newLatLng(

										markerUserLocation.getPosition()));
							}
						}
					});

			googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
				@Override
				public void onCameraChange(CameraPosition cameraPosition) { // execute when the zoomed level is changed

					// At or beyond the map's maximum zoom the zoom-in button loses its selector
					// and gets the inactive background. The else branch restores it only when it
					// was inactive, so every camera move between the limits does no redundant
					// drawable work.
					if (googleMap.getCameraPosition().zoom >= googleMap.getMaxZoomLevel()) {

						frameLayoutZoomIn

								.setForeground(null);

						imageViewZoomIn

								.setBackgroundResource(R.drawable.deprecated_background_map_button_inactive);

						zoomInActive = false;
					}
					else {
						
						if (!zoomInActive) {

							frameLayoutZoomIn

									.setForeground(getResources().getDrawable(R.drawable.deprecated_foreground_button_selector));

							imageViewZoomIn

									.setBackgroundResource(R.drawable.deprecated_background_map_button);

							zoomInActive = true;
						}
					}

					// Same rule for zoom-out at the minimum zoom level.
					if (googleMap.getCameraPosition().zoom <= googleMap.getMinZoomLevel()) {

						frameLayoutZoomOut

								.setForeground(null);

						imageViewZoomOut

								.setBackgroundResource(R.drawable.deprecated_background_map_button_inactive);

						zoomOutActive = false;
					}
					else {
						
						if (!zoomOutActive) {

							frameLayoutZoomOut

									.setForeground(getResources().getDrawable(R.drawable.deprecated_foreground_button_selector));

							imageViewZoomOut

									.setBackgroundResource(R.drawable.deprecated_background_map_button);

							zoomOutActive = true;
						}
					}
				}
			});

			googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
				@Override
				public boolean onMarkerClick(Marker marker) {
					// Records which POI the tapped marker belongs to so a later redraw can reopen
					// its info window. Returning false lets the map run its default marker
					// behaviour as well.
					activePOI = hashMapMarkerMapping.get(marker.getId());

					return false;
				}
			});

			googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
				@Override
				public void onMapClick(LatLng position) {
					activePOI = null;
				}
			});

			// The first user-location marker; every DrawPinsTask clears the map and adds a new one
			// from the same options.
			markerUserLocation = googleMap.addMarker(markerOptionsUserLocation);
		}

		// Four accuracy bands, from resource thresholds gps_accuracy, gps_accuracy_2 and
		// gps_accuracy_3, choose the icon: above the third, above the second, above the first, or
		// at most the first. With thresholds of 10, 20 and 50 m, for instance, an accuracy of 30 m
		// falls in the second band and shows deprecated_gps_2.
		if (userLocation.getAccuracy() > getResources().getInteger(R.integer.gps_accuracy_3)) {

			imageViewGps

					.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_1));

			imageViewGps

					.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
		}
		else if ((userLocation.getAccuracy() > getResources().getInteger(R.integer.gps_accuracy_2)) && (userLocation.getAccuracy() <= getResources().getInteger(R.integer.gps_accuracy_3))) {

			imageViewGps

					.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_2));

			imageViewGps

					.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
		}
		else if ((userLocation.getAccuracy() > getResources().getInteger(R.integer.gps_accuracy)) && (userLocation.getAccuracy() <= getResources().getInteger(R.integer.gps_accuracy_2))) {

			imageViewGps

					.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_3));

			imageViewGps

					.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
		}
		else if (userLocation.getAccuracy() <= getResources().getInteger(R.integer.gps_accuracy)) {

			imageViewGps

					.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_0));

			imageViewGps

					.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
		}

		// The camera may already have been opened by onResume, which can run before the data
		// arrives; these checks avoid opening it twice.
		if (camera == null) {
			// Get instance of the camera
			camera = getCameraInstance();
		}

		if ((camera != null) && (cameraPreview == null)) {
			// Create the CameraPreview object and add it to the corresponding layout object
			cameraPreview = new CameraPreview(context, camera, aspectRatio);
		}

		if ((camera != null) && (frameLayoutAR.getChildCount() == 3)) { // nothing has been added to the frame layout until now
			frameLayoutAR

					.addView(cameraPreview, 0); // add the camera preview view to the frame layout
		}

		// listCategories comes from generateList, which ParseDataTask ran on a background thread
		// before this point.
		adapterCategories = new ARCategoriesAdapter(context, listCategories);
		listViewCategories.setAdapter(adapterCategories);

		listViewCategories

				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Switching category clears the selected POI, hides the category list and
						// the description field, and rebuilds the POI adapter, the ARView data and
						// the radar for the new list.
						activePOI = null;

						Category category

								= (Category) parent.getItemAtPosition(position);

						maxPois

								= category.getMaxPois();

						frameLayoutCategoriesView

								.setVisibility(View.GONE);

						activeCategory

								= position;

						adapterPOIs

								= new ARPOIsAdapter(context, category.getListPOIs(), maxPois);

						listViewPOIs

								.setAdapter(adapterPOIs);

						listPOIs

								= category.getListPOIs();

						// Recomputes each POI's distance and azimuth from the current user
						// location before ARView sorts and draws them.
						for (int i = 0; i < listPOIs.size(); i++) {

							listPOIs.get(i).setDirection(userLocation);
						}

						arView

								.setPOIs(listPOIs);

						arView

								.sortPOIs();



						// Categories of type "point" (case-insensitive) turn ARView navigation
						// off; every other type turns it on.
						if (category.getType().compareToIgnoreCase("point") == 0) {

							arView

									.disableNavigation();
						}
						else {

							arView

									.enableNavigation();
						}

						frameLayoutTextField

								.setVisibility(View.GONE);

						arView

								.updateRadar();

						// The radar radius is the rounded-up distance of the POI at index
						// min(maxPois, size) - 1. With 5 POIs and maxPois 3 that is index 2, and a
						// distance of 812.4 gives 813. maxPois must be at least 1 here.
						if (listPOIs.size() != 0) {

							arView

									.setMaxRadius((int) Math.ceil(listPOIs.get(Math.min(maxPois, listPOIs.size()) - 1).getDistanceFloat()));
						}

						// The pins are redrawn immediately only in map mode; otherwise the map
						// button redraws them when opened, because activeCategoryPrev then
						// differs.
						if (activeButton == 2 && activeCategory != activeCategoryPrev) {

							activeCategoryPrev

									= activeCategory;

							if (!drawPinsTaskIsRunning) {

								drawPinsTask = new DrawPinsTask();

								drawPinsTask

										.execute(true);
							}
							else { // duplicate code found, should be fixed

								// the cancelled task draws nothing; the serial executor runs the new one after it
								drawPinsTask

										.cancel(false);

								drawPinsTask

										= new DrawPinsTask();

								drawPinsTask

										.execute(true);
							}
						}
					}
				});

		// Initial state: category 0 is active, matching activeCategory's starting value of 0.
		Category category

				= listCategories.get(0);

		maxPois

				= category.getMaxPois(); // Get the maximum number of POIs to be displayed

		adapterPOIs

				= new ARPOIsAdapter(context, category.getListPOIs(), maxPois);

		listViewPOIs

				.setAdapter(adapterPOIs);

		listViewPOIs

				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					}
				});

		listPOIs = category.getListPOIs();

		for (int i = 0; i < listPOIs.size(); i++) {

			listPOIs.get(i).setDirection(userLocation);
		}

		arView	// Pass the list of POIs to ARView

				.setPOIs(listPOIs);

		arView

				.sortPOIs();

		if (category.getType().compareToIgnoreCase("point") == 0) {

			arView

					.disableNavigation();
		}
		else {

			arView

					.enableNavigation();
		}

		arView

				.updateRadar();

		if (listPOIs.size() != 0) {

			arView

					.setMaxRadius((int) Math.ceil(listPOIs.get(Math.min(maxPois, listPOIs.size()) - 1).getDistanceFloat()));
		}

		// Called once the first location is known; the location listener keeps the POIs updated
		// from then on.
		arView

				.gpsPositionReceived();

		// The angles come from the static fields filled the first time a camera opened; if no
		// camera ever opened, the horizontal angle is still -1.
		arView

				.setViewAngles(horizontalViewAngle, verticalViewAngle, getResources().getInteger(R.integer.horizontal_view_angle_navigation));

		// Passes the ignoreAltitudeRadius set in the category into the arView
		arView

				.setIgnoreVerticalDataRadius(category.getIgnoreVerticalData());

		// The categories button toggles the category overlay and does not change the active mode.
		frameLayoutCategories

				.setLayoutParams(layoutParamsButton);

		linearLayoutButtons1

				.addView(frameLayoutCategories);

		imageViewCategories

				.setImageResource(R.drawable.icon_list_2);

		frameLayoutCategories

				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (frameLayoutCategoriesView.getVisibility() == View.VISIBLE) {

							frameLayoutCategoriesView

									.setVisibility(View.GONE);
						}
						else {

							frameLayoutCategoriesView

									.setVisibility(View.VISIBLE);
						}
					}
				});

		frameLayoutAr

				.setLayoutParams(layoutParamsButton);

		linearLayoutButtons2

				.addView(frameLayoutAr);

		imageViewAr

				.setImageResource(R.drawable.icon_ar);

		frameLayoutIndicatorAr

				.setVisibility(View.VISIBLE);

		// AR mode: the map view is detached, and the camera is reopened and a new preview added
		// when the map mode had released it.
		frameLayoutAr

				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activeButton

								= 0;

						if (googleMapView.getParent() != null) {

							frameLayoutMapView

									.removeView(googleMapView);
						}

						// The preview has no parent after the map button or onPause removed it,
						// and then the camera must also be opened again.
						if ((cameraPreview == null) || (cameraPreview.getParent() == null)) {
							// Get instance of the camera
							camera = getCameraInstance();

							if (camera != null) {
								// Create the CameraPreview object and add it to the corresponding layout object
								cameraPreview = new CameraPreview(context, camera, aspectRatio);

								frameLayoutAR

										.addView(cameraPreview, 0); // add the camera preview view to the frame layout
							}
						}

						frameLayoutIndicatorList

								.setVisibility(View.GONE);

						frameLayoutIndicatorMap

								.setVisibility(View.GONE);

						frameLayoutIndicatorAr

								.setVisibility(View.VISIBLE);

						listViewPOIs

								.setVisibility(View.GONE);

						frameLayoutMapView

								.setVisibility(View.GONE);

						if (frameLayoutCategoriesView.getVisibility() == View.VISIBLE) { // if the list of categories is active

							frameLayoutCategoriesView

									.setVisibility(View.GONE);
						}
					}
				});

		frameLayoutList

				.setLayoutParams(layoutParamsButton);

		linearLayoutButtons2

				.addView(frameLayoutList);

		imageViewList

				.setImageResource(R.drawable.icon_list);

		// List mode shows listViewPOIs over the AR frame; the camera and preview stay as they are.
		frameLayoutList

				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activeButton

								= 1;

						frameLayoutIndicatorAr

								.setVisibility(View.GONE);

						frameLayoutIndicatorMap

								.setVisibility(View.GONE);

						frameLayoutIndicatorList

								.setVisibility(View.VISIBLE);

						listViewPOIs

								.setVisibility(View.VISIBLE);

						frameLayoutMapView

								.setVisibility(View.GONE);

						if (frameLayoutCategoriesView.getVisibility() == View.VISIBLE) { // if the list of categories is active

							frameLayoutCategoriesView

									.setVisibility(View.GONE);
						}
					}
				});

		frameLayoutMap

				.setLayoutParams(layoutParamsButton);

		linearLayoutButtons2

				.addView(frameLayoutMap);

		imageViewMap

				.setImageResource(R.drawable.icon_map);

		// Map mode releases the camera and removes its preview, then attaches the map view at
		// index 0 of its container if it is not already attached.
		frameLayoutMap

				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activeButton

								= 2;

						if ((cameraPreview != null) && (cameraPreview.getParent() != null)) {

							releaseCamera();

							frameLayoutAR

									.removeView(cameraPreview);

							cameraPreview

									= null;
						}

						if (googleMapView.getParent() == null) {

							frameLayoutMapView

									.addView(googleMapView, 0);
						}

						frameLayoutIndicatorAr

								.setVisibility(View.GONE);

						frameLayoutIndicatorList

								.setVisibility(View.GONE);

						frameLayoutIndicatorMap

								.setVisibility(View.VISIBLE);

						frameLayoutMapView

								.setVisibility(View.VISIBLE);

						listViewPOIs

								.setVisibility(View.GONE);

						if (frameLayoutCategoriesView.getVisibility() == View.VISIBLE) { // if the list of categories is active

							frameLayoutCategoriesView

									.setVisibility(View.GONE);
						}

						// If the active category was different than the POIs displayed on the map, redraw the map
						if (activeCategory != activeCategoryPrev) {

							activeCategoryPrev

									= activeCategory;

							if (!drawPinsTaskIsRunning) {

								drawPinsTask = new DrawPinsTask();

								drawPinsTask

										.execute(true);
							}
							else {

								// the cancelled task draws nothing; the serial executor runs the new one after it
								drawPinsTask

										.cancel(false);

								drawPinsTask

										= new DrawPinsTask();

								drawPinsTask

										.execute(true);
							}
						}
					}
				});

		// Hides the POI description shown by setVisibleScrollView and refreshes the radar.
		frameLayoutClose

				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						frameLayoutTextField

								.setVisibility(View.GONE);

						arView

								.updateRadar();
					}
				});

		// Toggles the debug panel containing the location, value and direction controls.
		buttonDebug

				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (linearLayoutDebug.getVisibility() == View.VISIBLE) {

							linearLayoutDebug

									.setVisibility(View.GONE);
						}
						else {

							linearLayoutDebug

									.setVisibility(View.VISIBLE);
						}
					}
				});

		toggleButtonShowValues

				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						showValues

								= isChecked;
					}
				});

		// The button text must have the form latitude;longitude;altitude, for example
		// "47.1;8.2;450". usePredefinedLocation makes the location listener ignore real fixes
		// until buttonLocationNo is pressed. The fake position is written into the existing
		// userLocation object and its accuracy is left as it was, while the GPS icon is set to the
		// best band.
		buttonLocation1

				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						usePredefinedLocation

								= true;

						textViewLocation

								.setText("Active Location: " + buttonLocation1.getText());

						String[] latitudeLongitude

								= ((String) buttonLocation1.getText()).split(";");

						userLocation

								.setLatitude(Double.parseDouble(latitudeLongitude[0]));

						userLocation

								.setLongitude(Double.parseDouble(latitudeLongitude[1]));

						userLocation

								.setAltitude(Double.parseDouble(latitudeLongitude[2]));

						markerUserLocation

								.setPosition(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));



						imageViewGps

								.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_0));

						imageViewGps

								.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);



						// The same refresh the location listener performs: new directions,
						// re-sort, new radar radius and list update, then the pins are redrawn
						// without moving the map camera.
						for (int i = 0; i < listPOIs.size(); i++) {

							listPOIs.get(i).setDirection(userLocation);
						}

						arView

								.setPOIs(listPOIs);

						arView

								.sortPOIs();

						if (listPOIs.size() != 0) {

							arView

									.setMaxRadius((int) Math.ceil(listPOIs.get(Math.min(maxPois, listPOIs.size()) - 1).getDistanceFloat()));
						}

						adapterPOIs

								.notifyDataSetChanged();

						if (!drawPinsTaskIsRunning) {

							drawPinsTask

									= new DrawPinsTask();

							drawPinsTask

									.execute(false);
						}
						else { // duplicate code found, should be fixed

							// the cancelled task draws nothing; the serial executor runs the new one after it
							drawPinsTask

									.cancel(false);

							drawPinsTask

									= new DrawPinsTask();

							drawPinsTask

									.execute(false);
						}
					}
				});

		// Same as the first debug location button, using this button's latitude;longitude;altitude
		// text.
		buttonLocation2

				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						usePredefinedLocation

								= true;

						textViewLocation

								.setText("Active Location: " + buttonLocation2.getText());

						String[] latitudeLongitude

								= ((String) buttonLocation2.getText()).split(";");

						userLocation

								.setLatitude(Double.parseDouble(latitudeLongitude[0]));

						userLocation

								.setLongitude(Double.parseDouble(latitudeLongitude[1]));

						userLocation

								.setAltitude(Double.parseDouble(latitudeLongitude[2]));

						markerUserLocation

								.setPosition(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));



						imageViewGps

								.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_0));

						imageViewGps

								.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);



						for (int i = 0; i < listPOIs.size(); i++) {

							listPOIs.get(i).setDirection(userLocation);
						}

						arView

								.setPOIs(listPOIs);

						arView

								.sortPOIs();

						if (listPOIs.size() != 0) {

							arView

									.setMaxRadius((int) Math.ceil(listPOIs.get(Math.min(maxPois, listPOIs.size()) - 1).getDistanceFloat()));
						}

						adapterPOIs

								.notifyDataSetChanged();

						if (!drawPinsTaskIsRunning) {

							drawPinsTask

									= new DrawPinsTask();

							drawPinsTask

									.execute(false);
						}
						else { // duplicate code found, should be fixed

							// the cancelled task draws nothing; the serial executor runs the new one after it
							drawPinsTask

									.cancel(false);

							drawPinsTask

									= new DrawPinsTask();

							drawPinsTask

									.execute(false);
						}
					}
				});

		// Same as the first debug location button, using this button's latitude;longitude;altitude
		// text.
		buttonLocation3

				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						usePredefinedLocation

								= true;

						textViewLocation

								.setText("Active Location: " + buttonLocation3.getText());

						String[] latitudeLongitude

								= ((String) buttonLocation3.getText()).split(";");

						userLocation

								.setLatitude(Double.parseDouble(latitudeLongitude[0]));

						userLocation

								.setLongitude(Double.parseDouble(latitudeLongitude[1]));

						userLocation

								.setAltitude(Double.parseDouble(latitudeLongitude[2]));

						markerUserLocation

								.setPosition(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));



						imageViewGps

								.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_0));

						imageViewGps

								.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);



						for (int i = 0; i < listPOIs.size(); i++) {

							listPOIs.get(i).setDirection(userLocation);
						}

						arView

								.setPOIs(listPOIs);

						arView

								.sortPOIs();

						if (listPOIs.size() != 0) {

							arView

									.setMaxRadius((int) Math.ceil(listPOIs.get(Math.min(maxPois, listPOIs.size()) - 1).getDistanceFloat()));
						}

						adapterPOIs

								.notifyDataSetChanged();

						if (!drawPinsTaskIsRunning) {

							drawPinsTask

									= new DrawPinsTask();

							drawPinsTask

									.execute(false);
						}
						else { // duplicate code found, should be fixed

							// the cancelled task draws nothing; the serial executor runs the new one after it
							drawPinsTask

									.cancel(false);

							drawPinsTask

									= new DrawPinsTask();

							drawPinsTask

									.execute(false);
						}
					}
				});

		// Only re-enables real fixes; userLocation keeps the debug position until the next
		// location update arrives.
		buttonLocationNo

				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						usePredefinedLocation

								= false;

						textViewLocation

								.setText("Active Location: " + buttonLocationNo.getText());
					}
				});

		toggleButtonDirection

				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						usePredefinedDirection

								= isChecked;
					}
				});

		buttonApplyDirection

				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The typed value takes effect only while the direction toggle is on and
						// the field is not empty; the sensor listener then reports it as the
						// azimuth.
						if (usePredefinedDirection && (editTextDirection.getText() != null) && (editTextDirection.getText().length() != 0)) {

							direction

									= Integer.parseInt(editTextDirection.getText().toString());
						}
					}
				});

		// Placeholder until a fix with altitude arrives; the unit suffix comes from unitsManager.
		textViewCurrentAltitude

				.setText("- " + unitsManager.getMeterFoot());



		// Hiding this overlay reveals the finished AR screen; it is the last step of createView.
		frameLayoutLoading

				.setVisibility(View.GONE);
	}

    /**
     * Returns null on any failure. Camera.open returns null without a back-facing camera, so the
     * following getParameters throws and is caught as well. The view angles are read only the
     * first time, while horizontalViewAngle is still -1, and are kept in static fields.
     */
    public static Camera getCameraInstance() {




		Camera camera = null;




		try { // Attempt to get a Camera instance
			camera = Camera.open(); // Open() returns the first back-facing camera




			if (horizontalViewAngle == -1) {

				horizontalViewAngle

						= camera.getParameters().getHorizontalViewAngle();

				verticalViewAngle

						= camera.getParameters().getVerticalViewAngle();
			}
		}
		catch (Exception e) {


		}

		return camera; // return null if nothing was found
	}

	/**
	 * Releases the camera and clears the field, so the next getCameraInstance call opens it again;
	 * does nothing when no camera is held.
	 */
	private void releaseCamera() {
		if (camera != null) {
			// Release the camera
			camera.release();

			camera

					= null;
		}
	}

	/**
	 * Shows the text field with the given title and description.
	 */
	public void setVisibleScrollView(String title, String description) {
		textViewTitle

				.setText(title);

		textViewDescription

				.setText(description);

		// Resets the scroll so a newly shown description starts at its top rather than at the
		// previous one's scroll offset.
		scrollView

				.scrollTo(0, 0);

		frameLayoutTextField

				.setVisibility(View.VISIBLE);
	}

	/**
	 * Exponential smoothing in place: out = out + ALPHA * (in - out). With a stored 10 and a
	 * reading of 20, the result is 11.5. On the first call output is null and the input array
	 * itself becomes the stored state.
	 */
	protected float[] lowPass( float[] input, float[] output ) {
		if ( output == null ) return input;

		for ( int i=0; i<input.length; i++ ) {
			output[i] = output[i] + ALPHA * (input[i] - output[i]);
		}
		return output;
	}

	/**
	 * Inclusive box test against the grid bounds from the asset header; only fixes that pass are
	 * altitude-corrected.
	 */
	private boolean checkIfLocationIsInsideBounds(Location location) {
		return location.getLatitude() <= north && location.getLongitude() <= east && location.getLatitude() >= south && location.getLongitude() >= west;
	}

	/**
	 * Replaces the fix's altitude with the grid value for its cell. The row is the distance north
	 * of the south edge divided by tileHeight, and the column the distance east of the west edge
	 * divided by tileWidth, both clamped to the last index. With 100 m tiles, a point 250 m north
	 * and 730 m east gives row 2 and column 7; with 50 columns that is cell 2 * 50 + 7 = 107.
	 */
	private Location adjustAltitude(Location location) {
		float[] results = new float[3];

		Location.distanceBetween(location.getLatitude(), location.getLongitude(), south, location.getLongitude(), results);

		int row = Math.min(rowCount - 1, (int) (results[0] / tileHeight));

		Location.distanceBetween(location.getLatitude(), location.getLongitude(), location.getLatitude(), west, results);

		int column = Math.min(columnCount - 1, (int) (results[0] / tileWidth));

		int tile = row * columnCount + column;

		try {
			InputStream inputStream = getAssets().open("altitude_data.bin");
			DataInputStream dataInputStream = new DataInputStream(inputStream);

			// skip the header (4 doubles and 2 shorts) and the preceding tiles
			dataInputStream.skip(36 + tile * 2);

			location.setAltitude(dataInputStream.readShort());

			dataInputStream.close();
			inputStream.close();
		}
		catch (IOException e) {

            e.printStackTrace();
		}

		return location;
	}


    /**
     * Called only when both location and camera permission are granted, from onResume or the
     * permission result. An IllegalArgumentException from the GPS request, such as for a device
     * without that provider, is logged so the network request still runs.
     */
    private void startLocationUpdates() {

        try {
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, getResources().getInteger(R.integer.gps_interval), getResources().getInteger(R.integer.gps_distance), locationListener);
        }
        catch (IllegalArgumentException e) {

            e.printStackTrace();
        }

		locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, getResources().getInteger(R.integer.gps_interval), getResources().getInteger(R.integer.gps_distance), locationListener);
	}

	/**
	 * Runs on the main thread and does nothing while a debug location is active. Each fix may be
	 * altitude-corrected, becomes userLocation, moves the user marker and updates the GPS icon and
	 * altitude text; once createView has set listPOIs, it also refreshes the directions, ARView,
	 * the list and the map pins.
	 */
	private LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			if ((location != null) && !usePredefinedLocation) {

				if (altitudeDataAvailable && checkIfLocationIsInsideBounds(location)) {

					location

							= adjustAltitude(location);
				}


				userLocation

						= location;

				if (markerUserLocation != null) {

					markerUserLocation

							.setPosition(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
				}

				// The view fields are null until findViewsByID runs in ParseDataTask, and fixes
				// can arrive before that.
				if (imageViewGps != null) { // if imageViewGps is available

					if ((userLocation.getAccuracy() > getResources().getInteger(R.integer.gps_accuracy_3))) {

						imageViewGps

								.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_1));

						imageViewGps

								.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
					}
					else if ((userLocation.getAccuracy() > getResources().getInteger(R.integer.gps_accuracy_2)) && (userLocation.getAccuracy() <= getResources().getInteger(R.integer.gps_accuracy_3))) {

						imageViewGps

								.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_2));

						imageViewGps

								.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
					}
					else if ((userLocation.getAccuracy() > getResources().getInteger(R.integer.gps_accuracy)) && (userLocation.getAccuracy() <= getResources().getInteger(R.integer.gps_accuracy_2))) {

						imageViewGps

								.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_3));

						imageViewGps

								.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
					}
					else if ((userLocation.getAccuracy() <= getResources().getInteger(R.integer.gps_accuracy))) {

						imageViewGps

								.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_0));

						imageViewGps

								.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
					}
				}

				if ((textViewCurrentAltitude != null) && location.hasAltitude()) {

					textViewCurrentAltitude

							.setText(unitsManager.getAltitude((int) Math.round(location.getAltitude())) + " " + unitsManager.getMeterFoot());
				}

				// listPOIs is first set by createView, so this block never runs before the map,
				// the user marker options and adapterPOIs exist.
				if (listPOIs != null) {

					for (int i = 0; i < listPOIs.size(); i++) {
						// Set distance and azimuth in all loaded POIs
						listPOIs.get(i).setDirection(userLocation);
					}

					arView	// Pass the list of POIs to ARView

							.setPOIs(listPOIs);

					arView

							.sortPOIs();

					if (listPOIs.size() != 0) {

						arView

								.setMaxRadius((int) Math.ceil(listPOIs.get(Math.min(maxPois, listPOIs.size()) - 1).getDistanceFloat()));
					}

					adapterPOIs

							.notifyDataSetChanged();

					// Pin redraws caused by movement pass false, so the map camera stays where the
					// user left it.
					if (!drawPinsTaskIsRunning) {

						drawPinsTask

								= new DrawPinsTask();

						drawPinsTask

								.execute(false);
					}
					else { // duplicate code found, should be fixed

						// the cancelled task draws nothing; the serial executor runs the new one after it
						drawPinsTask

								.cancel(false);

						drawPinsTask

								= new DrawPinsTask();

						drawPinsTask

								.execute(false);
					}
				}

				// Debug readout, shown only while toggleButtonShowValues is checked.
				if (showValues) {

					textViewAltitude

							.setText((int) location.getAltitude() + " m");
				}
			}
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {

		}

		@Override
		public void onProviderEnabled(String provider) {

		}

		@Override
		public void onProviderDisabled(String provider) {

		}
	};

	/**
	 * The filtered readings and matrices are fields of this listener instance, so they persist
	 * across events and are shared by both sensors' callbacks.
	 */
	private SensorEventListener sensorEventListener = new SensorEventListener() {
		float[] valuesAccelerometer

				= null;

		float[] valuesMagneticField

				= null;

		float[] rotationMatrix

				= new float[16];

		float[] remappedRotationMatrix

				= new float[16];

		float[] orientation

				= new float[3];

		int azimuth;
		int pitch;

		@Override
		public void onSensorChanged(SensorEvent event) {

			if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

				// A copy is passed because on the first call lowPass keeps the array it was given
				// as the stored state.
				valuesAccelerometer = lowPass( event.values.clone(), valuesAccelerometer );
			}
			else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

				valuesMagneticField = lowPass( event.values.clone(), valuesMagneticField );
			}



			// An orientation needs both an accelerometer and a magnetic reading; events that
			// arrive before both exist only update the filters.
			if ((valuesAccelerometer != null) && (valuesMagneticField != null)) {

				SensorManager.getRotationMatrix(rotationMatrix, null, valuesAccelerometer, valuesMagneticField);

				// Swapping the Y and Z axes yields an orientation for a device held upright with
				// the camera facing forward, instead of lying flat.
				SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedRotationMatrix);

				SensorManager.getOrientation(remappedRotationMatrix, orientation);



				// Radians to whole degrees, folded into 0 to 359: an orientation[0] of -1.5708
				// gives -90, and (-90 + 360) % 360 = 270.
				azimuth = (int) Math.round(Math.toDegrees(orientation[0]));

				azimuth = (azimuth + 360) % 360; // Add 360 if the azimuth is negative and make sure that the azimuth is between 0 and 360

				pitch = (int) (Math.round(Math.toDegrees(orientation[1])) * -1); // multiply the pitch with -1 because the heights of POIs are measured from above (reversed direction of pitch)



				if (arView != null) { // arView found

					// The debug direction overrides only the azimuth; the measured pitch is still
					// passed to ARView.
					if (usePredefinedDirection) {

						azimuth

								= direction;
					}

					arView

							.setDirection(azimuth, pitch);
				}

				// Debug readout appended after the altitude text, shown only while
				// toggleButtonShowValues is checked.
				if (showValues) {

					textViewDirection

							.setText(", " + azimuth + "\u00B0" + " (" + pitch + "\u00B0" + ")");
				}
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {

		}
	};

	/**
	 * Each resume re-registers the sensors and requests location updates if both permissions are
	 * held. Otherwise it asks for the missing ones, unless a refusal was already recorded. It then
	 * reopens the camera that onPause released.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if (featureCamera) { // ensure that sensors are only activated when there is an AR view available
			if (locationManager == null) {

				locationManager

						= (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			}

			boolean locationPermissionGranted

					= (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);

			boolean cameraPermissionGranted

					= (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);

			if (locationPermissionGranted && cameraPermissionGranted) {

                startLocationUpdates(); // onLocationChanged() will be called when a position is received
			}
			else if (!locationCameraPermissionRefused) {

				// Only the missing permissions are requested: both when neither is granted,
				// otherwise just the one absent. For example, location granted without camera
				// requests CAMERA alone.
				ActivityCompat

						.requestPermissions(this, (!locationPermissionGranted && !cameraPermissionGranted) ? new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA} : (!locationPermissionGranted ? new String[] {Manifest.permission.ACCESS_FINE_LOCATION} : new String[] {Manifest.permission.CAMERA}), REQUEST_CODE_LOCATION_CAMERA);
			}

			if (sensorManager == null) {

				sensorManager

						= (SensorManager) getSystemService(Context.SENSOR_SERVICE);
			}

			sensorManager

					.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);

			sensorManager

					.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);



			if (camera == null) {
				// Get instance of the camera
				camera = getCameraInstance();
			}

			if ((camera != null) && (cameraPreview == null)) {
				// Create the CameraPreview object and add it to the corresponding layout object
				cameraPreview = new CameraPreview(context, camera, aspectRatio);
			}

			// frameLayoutAR is null until findViewsByID has run, so a resume during loading only
			// opens the camera and leaves attaching the preview to createView.
			if ((camera != null) && (frameLayoutAR != null) && (frameLayoutAR.getChildCount() == 3)) { // nothing has been added to the frame layout until now
				frameLayoutAR

						.addView(cameraPreview, 0); // add the camera preview view to the frame layout
			}
		}
	}

	/**
	 * Removes the location and sensor listeners and releases the camera so other apps can use it;
	 * onResume reverses each of these steps.
	 */
	@Override
	public void onPause() {
		super.onPause();

		if (featureCamera) { // ensure that sensors are only deactivated when there is an AR view available
			if (locationManager != null) {
				try {
					locationManager

							.removeUpdates(locationListener); // must unregister all service listeners to prevent battery drain
				}
				catch (SecurityException e) {

					e.printStackTrace();
				}
			}

			if (sensorManager != null) {

				// Unregister the Sensor Manager onPause

				sensorManager

						.unregisterListener(sensorEventListener);
			}

			releaseCamera();

			if (frameLayoutAR != null) {

				frameLayoutAR

						.removeView(cameraPreview);
			}

			cameraPreview

					= null;
		}
	}







	/**
	 * super finishes the activity first; the flag then stops ParseDataTask's wait loop and any
	 * DrawPinsTask loop, which return -1.
	 */
	@Override
	public void onBackPressed() {



		super.onBackPressed();

		backPressed

				= true;
	}



	// requestPermissions() will call onRequestPermissionsResult()

	public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) { // requestPermissions() makes use of the onRequestPermissionsResult() callback

		// Any denied entry marks the request as refused, and so does an empty result array. In
		// both cases userLocation is set to an empty Location so the waiting ParseDataTask can
		// finish with result 2. Location updates start only when every requested permission was
		// granted.
		switch (requestCode) {

			case REQUEST_CODE_LOCATION_CAMERA: {


				if (grantResults.length > 0) {

					for (int i = 0; i < grantResults.length; i++) {

						if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

							locationCameraPermissionRefused

									= true;



							// The empty Location lets the waiting ParseDataTask leave its wait
							// loop. It then reports that permission was refused.
							userLocation

									= new Location("");

							break;
						}
					}

					if (!locationCameraPermissionRefused) {

						startLocationUpdates(); // if permission is accepted, start the location updates
					}
				}
				else { // grantResults.length <= 0


					locationCameraPermissionRefused

							= true;

					userLocation

							= new Location("");
				}


				}
			}
	}

	/**
	 * Checks that at least one location provider is enabled; if neither GPS nor network is, it
	 * returns 2 and shows a message. Otherwise it starts the HTTP GET and returns 0, and loading
	 * continues in the response callback, not in onPostExecute.
	 */
	private class LoadDataTask extends AsyncTask<Void, Void, Integer> {
		@Override
		protected Integer doInBackground(Void... params) {
			if (!((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER) && !((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

				return 2; // Location services disabled
			}

			unitsManager

					= UnitsManager.getInstance(context);

			// The feed URL must be passed in the starting intent's extras under "url".
			url

					= getIntent().getExtras().getString("url");



			HttpModule

					.getInstance(context).performHttpGet(url, new HttpModuleListener() {
						// The success flag and the message are not examined; a null response makes
						// ParseDataTask return 1.
						@Override
						public void onHttpResponse(String response, boolean success, String message) {
							// The response is parsed on a separate task, ParseDataTask, because
							// parsing it waits for the first location fix.
							new ParseDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, response);
						}

						@Override
						public void onHttpResponse(byte[] byteData, boolean success) {
							// Not needed in the AR
						}

						@Override
						public void onHttpResponse(final Bitmap bitmap, boolean success) {
							// Not needed in the AR
						}

						@Override
						public void onAuthorizationFailed() {
							// Not needed in the AR
						}
					}, false);



			return 0;
		}

		@Override
		protected void onPostExecute(Integer result) {
			// Only result 2 is handled; result 0 leaves the loading screen to ParseDataTask.
			if (result == 2) {

				ProgressBar progressBarLoading = (ProgressBar) findViewById(R.id.progressBarLoading);
				TextView textViewLoading = (TextView) findViewById(R.id.textViewLoading);


				progressBarLoading

						.setVisibility(View.GONE);

				textViewLoading

						.setText(getResources().getString(R.string.location_determination_failed_activate_the_location_services));

			}
		}
	}

	/**
	 * Result codes: 0 success, 1 missing data or unparseable JSON, 2 permission refused, -1
	 * activity closed while waiting. onPostExecute handles the first three.
	 */
	private class ParseDataTask extends AsyncTask<String, Void, Integer> {

		@Override
		protected void onPreExecute() {
			// Runs on the main thread before parsing and requests the map, so onMapReady may
			// arrive before or after the parse finishes; the dataLoaded and mapReady flags cover
			// both orders.
			if (getSupportFragmentManager().findFragmentById(R.id.map) != null) {

				((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(AR.this);

				googleMapView

						= ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getView();
			}
		}

		@Override
		protected Integer doInBackground(String... params) { // params[0] is the response of the HTTP request



			// Stored in the field because generateList reads data rather than taking it as a
			// parameter.
			data = params[0];

			if (data != null) {

				ConnectivityManager connectivityManager

						= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

				NetworkInfo networkInfo

						= connectivityManager.getActiveNetworkInfo();

				// Must be set before generateList, which reads online to decide whether POI states
				// are taken from the JSON.
				online

						= networkInfo != null && networkInfo.isConnected();

				findViewsByID();

				if (!generateList()) {

					return 1; // Error
				}

				// Switches the loading text to the location message while the loop below waits for
				// a fix.
				publishProgress();

				while (userLocation == null && !backPressed); // wait until a first GPS position has been received

				// This check must come before the marker is built: a refusal ends the wait by
				// setting userLocation to an empty Location whose position has no meaning here.
				if (locationCameraPermissionRefused) {

					return 2; // Permission refused
				}

				if (backPressed) {

					return -1; // AR is closed while the POIs are loaded
				}



				// Built here so that createView and DrawPinsTask both start from a marker at the
				// first known position.
				markerOptionsUserLocation

						= new MarkerOptions();

				markerOptionsUserLocation

						.icon(BitmapDescriptorFactory.fromResource(R.drawable.deprecated_user_location));

				markerOptionsUserLocation

						.anchor(0.5f, 0.5f); // center the user position pin icon

				markerOptionsUserLocation

						.position(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
			}
			else {

				return 1; // Error
			}

			return 0;
		}

		@Override
		protected void onProgressUpdate(Void... param) {
			TextView textViewLoading = (TextView) findViewById(R.id.textViewLoading);

			textViewLoading

					.setText(getResources().getString(R.string.location_determination));
		}

		@Override
		protected void onPostExecute(Integer result) {
			// Result -1 falls through all branches and leaves the screen unchanged, since the
			// activity is finishing.
			if (result == 0) { // No Errors
				dataLoaded = true;

				// Call createView() if onMapReady() was called already
				if (mapReady) {
					createView();
				}
			}
			else if (result == 1) { // Error
				// Swaps the loading view for the message view; textViewMessage is not set here, so
				// it shows the text it already has from the layout.
				LinearLayout linearLayoutLoading

						= (LinearLayout) findViewById(R.id.linearLayoutLoading);

				LinearLayout linearLayoutMessage

						= (LinearLayout) findViewById(R.id.linearLayoutMessage);



				linearLayoutLoading

						.setVisibility(View.GONE);

				linearLayoutMessage

						.setVisibility(View.VISIBLE);
			}
			else if (result == 2) {

				ProgressBar progressBarLoading = (ProgressBar) findViewById(R.id.progressBarLoading);
				TextView textViewLoading = (TextView) findViewById(R.id.textViewLoading);


				progressBarLoading

						.setVisibility(View.GONE);

				textViewLoading

						.setText(getResources().getString(R.string.the_required_permissions_were_not_granted));
			}
		}
	}

	/**
	 * Redraws all map pins for the POIs in adapterPOIs; the Boolean argument says whether to move
	 * the map camera to fit them. onPreExecute clears the map and re-adds the user marker, the
	 * background step builds marker options and their bounds, and onPostExecute adds the markers
	 * and maps their ids to POIs.
	 */
	private class DrawPinsTask extends AsyncTask<Boolean, Void, Integer> {
		private boolean moveCamera;

		@Override
		protected void onPreExecute() {
			drawPinsTaskIsRunning

					= true;

			frameLayoutLoadingMap

					.setVisibility(View.VISIBLE);

			// clear removes every marker, including the user marker, which is therefore added
			// again right after from the current location.
			googleMap

					.clear();



			markerOptionsUserLocation

					.position(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));

			markerUserLocation

					= googleMap.addMarker(markerOptionsUserLocation);
		}

		@Override
		protected Integer doInBackground(Boolean... params) { // params[0] tells whether the camera should be moved to the pins

			moveCamera = params[0];

			POI poi;
			double lat, lng;

			// Fresh collections each run, so pins from a previous category or position never mix
			// with the new ones.
			listMarkerOptions = new ArrayList<MarkerOptions>();

			listMarkerPOIs = new ArrayList<POI>();

			hashMapMarkerMapping = new HashMap<String, POI>();

			maxMinLatitudeSet = false;
			maxMinLongitudeSet = false;

			// Marker options are built in the adapter's order. onPostExecute pairs marker i with
			// listMarkerPOIs.get(i), the POI it was built from.
			for (int i = 0; i < adapterPOIs.getCount(); i++) {

				// Both checks stop the loop with -1; a cancelled task never reaches onPostExecute,
				// so its partly built lists are never drawn.
				if (backPressed) {

					return -1; // AR is closed while the POIs are loaded
				}

				// A task cancelled for a newer one stops here and draws nothing.
				if (isCancelled()) {

					return -1;
				}

				poi = adapterPOIs.getItem(i);

				// A POI whose latitude or longitude is exactly -1 gets no pin and is left out of
				// the bounds.
				if (poi.getLatitude() != -1 && poi.getLongitude() != -1) {

					lat = poi.getLatitude();
					lng = poi.getLongitude();

					listMarkerOptions.add(new MarkerOptions()

							.position(new LatLng(poi.getLatitude(), poi.getLongitude()))

							.title(poi.getTitle())

							.snippet("")

							.icon(BitmapDescriptorFactory.fromResource(R.drawable.deprecated_pin_blue_small)));

					listMarkerPOIs.add(poi);

					// The first pin sets both max and min, so no later value can exceed the max
					// and fall below the min at once, and the else-if is enough. For latitudes
					// 47.0, 47.5 and 46.8 the result is max 47.5 and min 46.8.
					if (maxMinLatitudeSet) { // if the maximum and minimum has already a value (other than default)
						if (lat > maxLat) {

							maxLat

									= lat;
						}
						else if (lat < minLat) {

							minLat

									= lat;
						}
					}
					else { // first location

						maxLat

								= lat;

						minLat

								= lat;

						maxMinLatitudeSet

								= true;
					}

					if (maxMinLongitudeSet) { // if the maximum and minimum has already a value (other than default)
						if (lng > maxLon) {

							maxLon

									= lng;
						}
						else if (lng < minLon) {

							minLon

									= lng;
						}
					}
					else { // first location

						maxLon

								= lng;

						minLon

								= lng;

						maxMinLongitudeSet

								= true;
					}
				}
			}

			// With no pins the previous run's extremes remain, but the bounds are used only when
			// moveCamera is set and at least two pins exist.
			latLngBounds

					= new LatLngBounds(new LatLng(minLat, minLon), new LatLng(maxLat, maxLon));



			return 0;
		}

		@Override
		protected void onPostExecute(Integer result) {
			for (int i = 0; i < listMarkerOptions.size(); i++) {

				Marker marker

						= googleMap.addMarker(listMarkerOptions.get(i));

				POI poi

						= listMarkerPOIs.get(i);

				// Reference comparison: the info window reopens only on the marker built from the
				// very POI object that was tapped before.
				if ((activePOI != null) && (poi == activePOI)) {

					marker

							.showInfoWindow();
				}

				hashMapMarkerMapping

						.put(marker.getId(), poi);
			}

			if (moveCamera && (listMarkerOptions.size() > 0)) { // if there is at least one icon
				if (listMarkerOptions.size() > 1) { // if there is more than one icon

					// 24 dp of padding converted to pixels with rounding: at a density of 2.0, 24
					// * 2 + 0.5 = 48.5, which truncates to 48 px.
					googleMap

							.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f)));
				}
				else { // if there is only one icon

					// A single pin has no extent to fit, so the camera centres on it at the
					// default_zoom resource level.
					googleMap

							.moveCamera(CameraUpdateFactory.newLatLngZoom(listMarkerOptions.get(0).getPosition(), getResources().getInteger(R.integer.default_zoom)));
				}
			}

			frameLayoutLoadingMap

					.setVisibility(View.GONE);

			// Cleared last, so location changes and category switches during drawing cancel and
			// replace this task instead of starting one alongside it.
			drawPinsTaskIsRunning

					= false;
		}
	}
}
