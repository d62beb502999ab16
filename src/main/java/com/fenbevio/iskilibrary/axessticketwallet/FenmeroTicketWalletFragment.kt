/*
 * Shows the user's saved tickets in a horizontal, snapping list. Tickets are added either by
 * scanning a QR code or by fetching ticket URLs from the server, and one ticket at a time can be
 * activated through PermissionManager. Each new URL is resolved to a PermissionInfo by saveTicket
 * on a worker thread, saved as JSON in internal storage under its permission id, and inserted at
 * the front of the list. URLs still waiting in ticketUrls are fed back through onActivityResult
 * one by one. Activation goes through handleTicketStateClick, which checks one prerequisite after
 * another and re-enters itself when each dialog or system screen succeeds, using the
 * ...ThatShouldBeSetActive fields as shared state. onPrepared must run before any handler, because
 * it sets permissionManager and ticketWalletScreen, which every later path dereferences.
 */
package com.fenbevio.iskilibrary.axessticketwallet

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.android.sdk.PermissionAlreadyLockedOnAnotherDeviceException
import com.fenmero.android.sdk.PermissionInfo
import com.fenmero.android.sdk.PermissionManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.fenbevio.iskilibrary.base.BaseApplication
import com.fenbevio.iskilibrary.base.BaseFragment
import com.fenbevio.iskilibrary.custom.view.ProgressDialogFragment
import com.fenbevio.iskilibrary.dispatch.DispatchModule
import com.fenbevio.iskilibrary.helper.HelperModule
import com.fenbevio.iskilibrary.helper.NotificationModule
import com.fenbevio.iskilibrary.model.Dispatch
import com.fenbevio.iskilibrary.model.ItemMenu
import com.fenbevio.iskilibrary.network.HttpModule
import com.fenbevio.iskilibrary.network.HttpModuleListener
import com.fenbevio.iskilibrary.start.model.TicketWalletScreen
import com.fenbevio.iskilibrary.storage.InternalStorageModule
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule
import com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial
import com.fenbevio.skiarlberg.R
import com.fenbevio.skiarlberg.databinding.FragmentFenmeroTicketWalletBinding
import java.lang.reflect.Type
import java.net.URLDecoder
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking

/**
 * Passed to ListAdapter as its listener in showTickets, so taps on a ticket row's switch arrive in
 * onClickSetActive.
 */
class FenmeroTicketWalletFragment : BaseFragment(), OnClickListener {
    /**
     * Kept across view recreations: onCreateView inflates it only while it is null and otherwise
     * returns the same root, together with the listeners already attached to it.
     */
    private var fragmentFenmeroTicketWalletBinding: FragmentFenmeroTicketWalletBinding? = null
    private var ticketWalletScreen: TicketWalletScreen? = null
    /**
     * Null until showTickets first builds it, so showTicketInList depends on onPrepared having
     * run. showTickets fills it in storage order, and newly saved tickets are inserted at index 0.
     */
    private var tickets: MutableList<ListItemTicket>? = null
    /**
     * Queue of server URLs still to be saved. Each save step removes the head and feeds it back
     * through onActivityResult until the list is empty.
     */
    private var ticketUrls: MutableList<String>? = null
    private var listAdapter: ListAdapter? = null
    private var progressDialogFragment: ProgressDialogFragment? = null
    /**
     * Set when the fragment opens with a permissionId extra. onPrepared clears it only after it
     * has actually scrolled, which needs at least one loaded ticket.
     */
    private var scrollToTicket: Boolean = false
    private var permissionId: String? = null
    /**
     * Index of the ticket whose id matches permissionId, set in showTickets. It stays 0 when
     * nothing matches, so the scroll then lands on the first item.
     */
    private var scrollPosition: Int = 0
    private lateinit var permissionManager: PermissionManager
    /**
     * True only between opening the battery optimization settings screen and the next onResume.
     * That screen returns no result, so onResume is where activation is retried.
     */
    private var activeBatteryOptimizationCheck: Boolean = false
    /**
     * These three fields hold the arguments of the activation in progress, so callbacks can
     * re-enter handleTicketStateClick. They are first set in its not-running branch, and the
     * callbacks that read them are only reachable after that branch has shown a dialog.
     */
    private lateinit var viewThatShouldBeSetActive: View
    private lateinit var permissionIdThatShouldBeSetActive: String
    private var permissionTypeThatShouldBeSetActive: Int = 0
    /**
     * Reloaded from shared preferences on every activation attempt. showLockMessage writes into
     * this same instance, so it must follow a handleTicketStateClick call that loaded the map.
     */
    private lateinit var lockedFenmeroTickets: HashMap<String, String>

    /**
     * Internal storage folder in which each ticket is one JSON file named by its permission id.
     * isTicketAlreadySaved and showTickets both rely on that naming.
     */
    private val FOLDER_NAME = "fenmeroTicketWallet"
    /**
     * Activity request codes checked in onActivityResult. Runtime permission requests use the
     * literals 16 (camera), 17 (Bluetooth) and 18 (notifications) instead.
     */
    private val REQUEST_CODE_BLUETOOTH = 1
    private val REQUEST_CODE_TICKET_LIST = 2
    private val REQUEST_CODE_BLUETOOTH_DURING_TICKET_IS_ACTIVE = 3
    /**
     * No activity is started with this code. It tags the URLs that requestTicketUrls and the save
     * loop inject directly into onActivityResult.
     */
    private val REQUEST_CODE_BARCODE_SCANNER = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A permissionId extra asks for the list to open at that ticket. Its position is resolved
        // later, while showTickets reads the stored files.
        extras?.let {
            permissionId = it.getString("permissionId")
            if (permissionId != null) {
                scrollToTicket = true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only once, so returning to this fragment reuses the binding and the listeners
        // set in onPrepared instead of creating new views.
        if (fragmentFenmeroTicketWalletBinding == null) {
            fragmentFenmeroTicketWalletBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fenmero_ticket_wallet, container, false)

            val baseApplication: BaseApplication = requireActivity().application as BaseApplication
            // Styles the full-screen loading overlay with values from the application. The overlay
            // stays visible until the end of onPrepared.
            HelperModule.styleLoadingView(fragmentFenmeroTicketWalletBinding!!.frameLayoutLoading, baseApplication.iconLoading, baseApplication.backgroundColorLoading, baseApplication.iconLoadingWidth, baseApplication.iconLoadingHeight)
        }
        return fragmentFenmeroTicketWalletBinding!!.root
    }

    override fun onPrepared() {
        // The application is cast to FenmeroApplication here, while onCreateView only needs
        // BaseApplication. permissionManager is lateinit and is read by every save and activation
        // path.
        permissionManager = (requireActivity().application as FenmeroApplication).permissionManager

        // The stored screen configuration has to parse, because ticketWalletScreen is dereferenced
        // with !! from here on, including in showTickets and requestTicketUrls.
        val ticketWalletScreenString: String? = InternalStorageModule.openFile(context, "fenmeroTicketWalletScreen", "fenmeroTicketWalletScreen")
        ticketWalletScreen = Gson().fromJson(ticketWalletScreenString, TicketWalletScreen::class.java)

        // The add button runs the camera permission check, which opens the scanner directly or
        // asks for the permission first.
        fragmentFenmeroTicketWalletBinding!!.imageButtonAdd.setOnClickListener {
            checkIfCameraPermissionIsGranted()
        }

        // The refresh button fetches the server list again. filterAlreadySavedUrls drops the URLs
        // that are already stored, so only new tickets get saved.
        fragmentFenmeroTicketWalletBinding!!.frameLayoutRefresh.setOnClickListener {
            requestTicketUrls()
        }

        // The more button is wired and made visible only when the dispatch lists menu items.
        // Otherwise it keeps the visibility set by its layout.
        val menuItems: MutableList<ItemMenu>? = ticketWalletScreen!!.dispatch.menuItems
        if (menuItems != null) {
            // Labels are built once, and each dialog position maps index-for-index onto menuItems,
            // which the click handler looks up by the same position.
            val menuItemNames: Array<CharSequence> = Array<CharSequence>(menuItems.size) { i -> menuItems[i].text }
            fragmentFenmeroTicketWalletBinding!!.imageButtonMore.setOnClickListener {
                val moreDialog: AlertDialog = AlertDialog.Builder(requireActivity())
                        .setItems(menuItemNames, object : DialogInterface.OnClickListener {
                            override fun onClick(dialogInterface: DialogInterface, position: Int) {
                                val dispatch: Dispatch? = menuItems[position].dispatch
                                if (dispatch != null) {
                                    // A "ticketList" dispatch opens the ticket list for a result,
                                    // so deletions made there reload this wallet. Other types go
                                    // through DispatchModule, and nothing happens when it returns
                                    // no intent.
                                    if (dispatch.type.equals("ticketList", ignoreCase = true)) {
                                        val intent: Intent = Intent(context, FenmeroTicketListActivity::class.java)
                                        intent.putExtra("font", ticketWalletScreen!!.dispatch.font)
                                        startActivityForResult(intent, REQUEST_CODE_TICKET_LIST)
                                    } else {
                                        val intent: Intent? = DispatchModule.getInstance(context)!!.getIntent(dispatch, null)
                                        if (intent != null) {
                                            startActivity(intent)
                                        }
                                    }
                                }
                            }
                        })
                        .create()
                moreDialog.show()
            }
            fragmentFenmeroTicketWalletBinding!!.imageButtonMore.visibility = View.VISIBLE
        }

        // Builds the list from storage before scrolling, because scrollPosition is computed during
        // this call.
        showTickets(false)
        // Scrolls only when at least one ticket was loaded. With an empty list the flag stays set.
        if (scrollToTicket) {
            if (tickets != null) {
                if (tickets!!.size > 0) {
                    scrollToTicket = false
                    fragmentFenmeroTicketWalletBinding!!.recyclerView.layoutManager?.scrollToPosition(scrollPosition)
                }
            }
        }

        // Hides the overlay once the list or the empty-state view is in place.
        fragmentFenmeroTicketWalletBinding!!.frameLayoutLoading.visibility = View.GONE

        // Fetches server URLs automatically only when nothing is stored. Once tickets exist, new
        // server tickets arrive only through the refresh button.
        if (tickets == null || tickets!!.size == 0) {
            requestTicketUrls()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first so that later resumes do not retry. Activation resumes only if
        // the exemption was granted; if it was declined, nothing happens until the next switch
        // tap.
        if (activeBatteryOptimizationCheck) {
            activeBatteryOptimizationCheck = false
            if (isBatteryOptimizationIgnored) {
                handleTicketStateClick(viewThatShouldBeSetActive, permissionIdThatShouldBeSetActive, permissionTypeThatShouldBeSetActive)

            }
        }
    }

    private fun checkIfCameraPermissionIsGranted() {
        // If the permission is already granted, the scanner opens directly. Otherwise an
        // explanation is shown first, and its OK button starts the permission request, whose
        // result arrives under code 16.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openScanner()
        } else {
            val message: String = resources.getString(R.string.thisApplicationNeedsToAccessTheCameraToProcessBarcodes)
            val messageDialog: AlertDialog = AlertDialog.Builder(requireActivity())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface, i: Int) {
                            requestCameraPermission()
                        }
                    })
                    .create()
            messageDialog.show()
        }
    }

    private fun openScanner() {
        // ZXing scan limited to QR codes, with no beep and a locked orientation. The reply is
        // recognised in onActivityResult by IntentIntegrator.parseActivityResult.
        val intentIntegrator: IntentIntegrator = IntentIntegrator(activity)
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        intentIntegrator.setBeepEnabled(false)
        intentIntegrator.setOrientationLocked(true)
        intentIntegrator.setPrompt(resources.getString(R.string.scanTheQrCode))
        intentIntegrator.initiateScan()
    }

    private fun requestCameraPermission() {
        try {
            // On IllegalArgumentException the check runs again, which shows the explanation dialog
            // again while the permission is still missing.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 16)
        } catch (e: IllegalArgumentException) {
            checkIfCameraPermissionIsGranted()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Codes 16 to 18 match the three requestPermissions calls. An empty grant array means the
        // request was dismissed, and then nothing continues.
        when (requestCode) {
            16 -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Permission was granted.
                    openScanner()
                }
            }

            // Only the first result, BLUETOOTH_ADVERTISE, is checked here. handleTicketStateClick
            // then checks both permissions again through isBluetoothPermissionGranted and asks
            // again if BLUETOOTH_CONNECT is still missing.
            17 -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Permission was granted.
                    handleTicketStateClick(viewThatShouldBeSetActive, permissionIdThatShouldBeSetActive, permissionTypeThatShouldBeSetActive)
                }
            }

            // A granted notification permission resumes the activation. A denial leaves the switch
            // unchecked, because handleTicketStateClick unchecked it before asking.
            18 -> {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Permission was granted.
                    handleTicketStateClick(viewThatShouldBeSetActive, permissionIdThatShouldBeSetActive, permissionTypeThatShouldBeSetActive)
                    return
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Request code 0 is passed straight to the superclass and skips all handling below.
        if (requestCode == 0) {
            super.onActivityResult(requestCode, resultCode, intent)
            return
        }

        // parseActivityResult returns non-null only for ZXing's own request code. Every other code
        // falls through to the else-if branches.
        val intentResult: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
        if (intentResult != null) {
            // A cancelled scan has null contents and ends here without any further action.
            if (intentResult.contents != null) {
                // saveTicket blocks on a network load, so it runs on a plain thread. The dialog
                // and list updates are posted back to the UI thread.
                Thread {
                    requireActivity().runOnUiThread { showProgressDialog() }

                    val ticketUrl: String = intentResult.contents
                    val listItemTicket: ListItemTicket? = saveTicket(ticketUrl)

                    requireActivity().runOnUiThread {
                        if (listItemTicket != null) {
                            showTicketInList(listItemTicket)
                        }

                        // After a scanned ticket, any URLs still queued from the server are
                        // processed too, by re-entering with REQUEST_CODE_BARCODE_SCANNER. For
                        // example, with two queued URLs there are two more saves, and the progress
                        // dialog is hidden once, after the last.
                        if (ticketUrls != null && ticketUrls!!.size != 0) {
                            val nextTicketUrl: String = ticketUrls!![0]
                            ticketUrls!!.removeAt(0)

                            val extraIntent: Intent = Intent()
                            extraIntent.putExtra("displayValue", nextTicketUrl)
                            onActivityResult(REQUEST_CODE_BARCODE_SCANNER, Activity.RESULT_OK, extraIntent)
                            return@runOnUiThread
                        }
                        hideProgressDialog()
                    }
                }.start()
                return
            }
        } else if (requestCode == REQUEST_CODE_TICKET_LIST && resultCode == Activity.RESULT_OK) {
            // Only a deletion triggers a reload. showTickets(true) rebuilds the list without
            // attaching a second snap helper, and setResult tells the host activity to reload as
            // well.
            if (intent!!.getBooleanExtra("ticketDeleted", false)) {
                setResult()
                fragmentFenmeroTicketWalletBinding!!.frameLayoutLoading.visibility = View.VISIBLE
                showTickets(true)
                fragmentFenmeroTicketWalletBinding!!.frameLayoutLoading.visibility = View.GONE
            }
        } else if (requestCode == REQUEST_CODE_BLUETOOTH) {
            // If the user turned Bluetooth on, activation resumes. If the user refused, the switch
            // stays unchecked.
            if (resultCode == Activity.RESULT_OK) {
                handleTicketStateClick(viewThatShouldBeSetActive, permissionIdThatShouldBeSetActive, permissionTypeThatShouldBeSetActive)
            }
        } else if (requestCode == REQUEST_CODE_BARCODE_SCANNER) {
            if (resultCode == Activity.RESULT_OK) {
                // The URL arrives under "displayValue" from requestTicketUrls or from the queue
                // loop, never from an activity.
                val ticketUrl: String? = intent!!.getStringExtra("displayValue")
                if (ticketUrl != null) {
                    Thread {
                        requireActivity().runOnUiThread { showProgressDialog() }

                        val listItemTicket: ListItemTicket? = saveTicket(ticketUrl)

                        requireActivity().runOnUiThread {
                            if (listItemTicket != null) {
                                showTicketInList(listItemTicket)
                            }

                            // Same chaining as in the scanner branch: the next queued URL is
                            // dequeued and injected, and the dialog is hidden only when the queue
                            // is empty.
                            if (ticketUrls != null && ticketUrls!!.size != 0) {
                                val nextTicketUrl: String = ticketUrls!![0]
                                ticketUrls!!.removeAt(0)

                                val extraIntent: Intent = Intent()
                                extraIntent.putExtra("displayValue", nextTicketUrl)
                                onActivityResult(REQUEST_CODE_BARCODE_SCANNER, Activity.RESULT_OK, extraIntent)
                                return@runOnUiThread
                            }
                            hideProgressDialog()
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * runBlocking makes the PermissionManager call run synchronously on the caller's thread, and
     * both callers use a worker thread. It returns null in three cases: no id could be parsed, or
     * the load failed (both show an error), or the ticket is already saved (no message). In every
     * null case the caller still moves on to the next queued URL.
     */
    fun saveTicket(ticketUrl: String): ListItemTicket? = runBlocking {
        // The permission id is taken from the query parameter "ee" of the decoded ticket url.
        val permissionId: String? = try {
            // The whole URL is decoded before parsing, so a URL that was percent-encoded as a
            // whole still yields its query parameter. Any decode or parse exception turns into a
            // null id.
            val decodedUrl: String = URLDecoder.decode(ticketUrl, "UTF-8")
            val decodedUri: Uri = Uri.parse(decodedUrl)
            decodedUri.getQueryParameter("ee")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The error dialog is posted to the UI thread, because this method runs on a worker
        // thread.
        if (permissionId == null) {
            requireActivity().runOnUiThread {
                hideProgressDialog()
                val message: String = getString(R.string.theUrlCannotBeProcessed)
                showErrorMessage(message)
            }
            return@runBlocking null
        }

        // Any exception from loadPermission, such as a failed network call, is treated as "could
        // not be loaded" and reported with the connection message.
        val permissionInfo: PermissionInfo? = try {
            permissionManager.loadPermission(permissionId)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (permissionInfo == null) {
            requireActivity().runOnUiThread {
                hideProgressDialog()
                val message: String = getString(R.string.theTicketCouldNotBeLoadedPleaseCheckYourInternetConnection)
                showErrorMessage(message)
            }
            return@runBlocking null
        }

        // The duplicate check uses the id from the loaded PermissionInfo, which is the same id
        // used as the file name, so the network load always happens before the check.
        if (isTicketAlreadySaved(permissionInfo.permissionId)) {
            return@runBlocking null
        }

        val listItemTicket: ListItemTicket = ListItemTicket(permissionInfo, ticketUrl)
        // Stores the original URL inside the JSON, because filterAlreadySavedUrls later compares
        // server URLs against it.
        InternalStorageModule.saveFile(context, FOLDER_NAME, permissionInfo.permissionId, Gson().toJson(listItemTicket))
        listItemTicket
    }

    /**
     * Compares stored file names with the id, ignoring case, so "ab12" matches a file named
     * "AB12". A null listing counts as "not saved".
     */
    fun isTicketAlreadySaved(permissionId: String): Boolean {
        val filenames: Array<String>? = InternalStorageModule.listFiles(context, FOLDER_NAME)
        if (filenames == null) {
            return false
        }

        for (i: Int in filenames.indices) {
            if (filenames[i].compareTo(permissionId, ignoreCase = true) == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Must run on the UI thread after showTickets has created tickets and listAdapter. The first
     * ticket added to an empty list switches the empty-state view off and the refresh button on.
     */
    fun showTicketInList(listItemTicket: ListItemTicket) {
        if (tickets!!.isEmpty()) {
            fragmentFenmeroTicketWalletBinding!!.noTicketConfiguration.root.visibility = View.GONE
            fragmentFenmeroTicketWalletBinding!!.frameLayoutRefresh.visibility = View.VISIBLE
        }

        // Inserted at the front and scrolled to, so the ticket just added is the one in view.
        // setResult then marks the host activity's result for a reload.
        tickets!!.add(0, listItemTicket)
        listAdapter!!.notifyDataSetChanged()
        fragmentFenmeroTicketWalletBinding!!.recyclerView.scrollToPosition(0)

        setResult()
    }

    /**
     * This rebuilds the list from storage in last-modified order. Unparsable files and tickets
     * without a URL are skipped. If a permissionId arrived in the extras, the matching ticket's
     * position in the list is remembered in scrollPosition.
     */
    private fun showTickets(reload: Boolean) {
        // The list order follows listFilesByLastModified. A fresh list is built on every call, and
        // the adapter is replaced further down.
        val ticketFilenames: Array<String>? = InternalStorageModule.listFilesByLastModified(context, FOLDER_NAME)
        tickets = ArrayList()
        if (ticketFilenames != null) {
            for (i: Int in ticketFilenames.indices) {
                try {
                    val json: String? = InternalStorageModule.openFile(context, FOLDER_NAME, ticketFilenames[i])
                    val ticket: ListItemTicket? = Gson().fromJson(json, ListItemTicket::class.java)
                    if (ticket != null && ticket.ticketUrl != null) {
                        if (permissionId != null) {
                            // Ignores case. scrollPosition takes the current size, which is the
                            // index this ticket is about to get. For example, if the match is the
                            // third ticket accepted, the size is 2 and the position is 2. Skipped
                            // files do not count.
                            if (ticket.permissionInfo.permissionId.compareTo(permissionId!!, ignoreCase = true) == 0) {
                                scrollPosition = tickets!!.size
                            }
                        }
                        tickets!!.add(ticket)
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        }

        // An id stored as active while isFenmeroPluginRunning reports false is removed, so the
        // rebuilt list shows no ticket as active.
        var activeFenmeroTicket: String? = SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "activeFenmeroTicket")
        if (activeFenmeroTicket != null && !FenmeroHelperModule.isFenmeroPluginRunning(context!!)) {
            SharedPreferencesModule.removeKey(context, "sharedPreferencesGeneral", "activeFenmeroTicket")
            activeFenmeroTicket = null
        }
        // The adapter receives the active id so that it can mark that row, and this fragment as
        // its click listener.
        listAdapter = ListAdapter(tickets!!, this, activeFenmeroTicket, resources, ticketWalletScreen!!.dispatch.font, context!!)

        fragmentFenmeroTicketWalletBinding!!.recyclerView.setHasFixedSize(true)
        fragmentFenmeroTicketWalletBinding!!.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // The snap helper is attached only on the first build. The reload path reuses the same
        // RecyclerView, and LinearSnapHelper.attachToRecyclerView throws if another fling listener
        // is already set.
        if (reload == false) {
            val linearSnapHelper: LinearSnapHelper = LinearSnapHelper()
            linearSnapHelper.attachToRecyclerView(fragmentFenmeroTicketWalletBinding!!.recyclerView)
        }
        fragmentFenmeroTicketWalletBinding!!.recyclerView.adapter = listAdapter
        // The indicator is attached again on every rebuild, so that it follows the new adapter.
        fragmentFenmeroTicketWalletBinding!!.indicator.attachToRecyclerView(fragmentFenmeroTicketWalletBinding!!.recyclerView)

        // With no tickets, the dispatch's noTicketConfiguration fills the empty-state view, its
        // check frame is hidden, and the refresh button is hidden.
        if (tickets!!.size == 0) {
            val noTicketConfiguration: ItemTicketTutorial? = ticketWalletScreen!!.dispatch.noTicketConfiguration
            fragmentFenmeroTicketWalletBinding!!.noTicketConfiguration.item = noTicketConfiguration
            val frameLayoutCheck: FrameLayout = fragmentFenmeroTicketWalletBinding!!.noTicketConfiguration.root.findViewById(R.id.frameLayoutCheck)
            frameLayoutCheck.visibility = View.GONE
            fragmentFenmeroTicketWalletBinding!!.noTicketConfiguration.root.visibility = View.VISIBLE
            fragmentFenmeroTicketWalletBinding!!.frameLayoutRefresh.visibility = View.GONE
        } else {
            fragmentFenmeroTicketWalletBinding!!.frameLayoutRefresh.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the progress dialog first. Every exit path hides it, either directly or at the end of
     * the save chain it starts.
     */
    private fun requestTicketUrls() {
        showProgressDialog()

        // A logged-out user or a missing list URL ends the request without any message.
        if (!HelperModule.isUserLoggedIn(context)) {
            hideProgressDialog()
            return
        }

        val ticketUrlsUrl: String? = ticketWalletScreen!!.ticketUrl
        if (ticketUrlsUrl == null) {
            hideProgressDialog()
            return
        }

        HttpModule.getInstance(context)!!.performHttpGet(ticketUrlsUrl, object : HttpModuleListener {
            override fun onHttpResponse(response: String?, success: Boolean, url: String?) {
                if (success) {
                    // The body's ticketUrls becomes the queue that the save chain consumes.
                    val response: Response = Gson().fromJson<Response>(response, Response::class.java)
                    ticketUrls = response.ticketUrls
                    if (ticketUrls == null || ticketUrls!!.size == 0) {
                        hideProgressDialog()
                        return
                    }

                    // After filtering, an empty queue means every listed ticket is already stored,
                    // and nothing more happens.
                    filterAlreadySavedUrls()
                    if (ticketUrls!!.size == 0) {
                        hideProgressDialog()
                        return
                    }

                    // Dequeues the first URL and injects it as a scanner result. The rest are
                    // handled by the chaining in onActivityResult.
                    val ticketUrl: String = ticketUrls!![0]
                    ticketUrls!!.removeAt(0)

                    val intent: Intent = Intent()
                    intent.putExtra("displayValue", ticketUrl)
                    onActivityResult(REQUEST_CODE_BARCODE_SCANNER, Activity.RESULT_OK, intent)
                    return
                }
                // A failed request only hides the dialog.
                hideProgressDialog()
            }

            // Only the string response is used. The Bitmap and byte-array callbacks do nothing.
            override fun onHttpResponse(response: Bitmap?, success: Boolean) {
            }

            override fun onHttpResponse(response: ByteArray?, success: Boolean) {
            }

            // An authorization failure hides the dialog without showing a message.
            override fun onAuthorizationFailed() {
                hideProgressDialog()
            }
        }, true)
    }

    /**
     * Each stored ticket removes at most one matching server URL, ignoring case. If the server
     * lists a URL twice, one copy remains, and saveTicket later drops it silently through
     * isTicketAlreadySaved.
     */
    private fun filterAlreadySavedUrls() {
        val ticketFilenames: Array<String>? = InternalStorageModule.listFilesByLastModified(context, FOLDER_NAME)
        if (ticketFilenames != null) {
            for (i: Int in ticketFilenames.indices) {
                try {
                    val json: String? = InternalStorageModule.openFile(context, FOLDER_NAME, ticketFilenames[i])
                    val ticket: ListItemTicket? = Gson().fromJson(json, ListItemTicket::class.java)
                    if (ticket != null && ticket.ticketUrl != null) {
                        for (j: Int in ticketUrls!!.indices) {
                            if (ticket.ticketUrl.compareTo(ticketUrls!![j], ignoreCase = true) == 0) {
                                // Breaking right after removeAt keeps the loop from using an index
                                // that shifted when the element was removed.
                                ticketUrls!!.removeAt(j)
                                break
                            }
                        }
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sets the host activity's result to OK with "reload" = true. It runs after a ticket is added
     * or deleted.
     */
    private fun setResult() {
        val intent: Intent = Intent()
        intent.putExtra("reload", true)
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }

    override fun onClickSetActive(view: View, permissionId: String, permissionType: Int) {
        // Ignores calls while the switch is not pressed, so only the user's own tap starts the
        // flow.
        if (!(view as SwitchCompat).isPressed) {
            return
        }

        handleTicketStateClick(view, permissionId, permissionType)
    }

    /**
     * This is the single entry point for toggling a ticket. It is re-entered after every
     * prerequisite dialog: the lock confirmation, the Bluetooth permission (request code 17),
     * enabling Bluetooth (REQUEST_CODE_BLUETOOTH), battery optimization (through onResume), and
     * notifications (request code 18). The switch is reset to unchecked first. It is checked again
     * only by storeActiveTicketAndUpdateView, after activate succeeds, and when deactivate fails.
     */
    fun handleTicketStateClick(view: View, permissionId: String, permissionType: Int) {
        // runBlocking runs the PermissionManager calls synchronously on the calling thread. Each
        // return@runBlocking ends the flow early and leaves the switch unchecked.
        runBlocking {
            (view as SwitchCompat).isChecked = false

            // A running plugin means some ticket is active. Tapping that ticket deactivates it,
            // and tapping any other ticket only shows a message. This branch expects the active id
            // to be stored while the plugin runs.
            if (FenmeroHelperModule.isFenmeroPluginRunning(context!!)) {
                val activeFenmeroTicket: String? = SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "activeFenmeroTicket")
                // Ids are compared ignoring case, in the same way as in isTicketAlreadySaved and
                // showTickets.
                if (permissionId.compareTo(activeFenmeroTicket!!, ignoreCase = true) == 0) {
                    try {
                        permissionManager.deactivate()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The ticket is still active: its key and the checked switch stay.
                        view.isChecked = true
                        return@runBlocking
                    }
                    SharedPreferencesModule.removeKey(context, "sharedPreferencesGeneral", "activeFenmeroTicket")
                    listAdapter?.updatePermissionId(null)

                    // The state label is looked up as a sibling of the switch in the same
                    // LinearLayout row.
                    val textViewTicketState: TextView = (view.getParent() as LinearLayout).findViewById<TextView>(R.id.textViewTicketState)
                    textViewTicketState.setText(R.string.inactive)
                } else {
                    val messageDialog: AlertDialog = AlertDialog.Builder(requireActivity())
                            .setMessage(R.string.anotherTicketIsActivePleaseDeactivateThisTicketBeforeActivatingAnotherOne)
                            .setPositiveButton(android.R.string.ok, null)
                            .create()
                    messageDialog.show()
                }
            } else {
                // The arguments are saved before any step that can show a dialog, so that every
                // callback can re-enter with them.
                viewThatShouldBeSetActive = view
                permissionIdThatShouldBeSetActive = permissionId
                permissionTypeThatShouldBeSetActive = permissionType

                try {
                    // lockedFenmeroTickets maps each permission id to its state. An absent key means
                    // the user has not yet confirmed the binding message. Any other value is the
                    // pairing key returned by lockPermission.
                    val lockedFenmeroTicketsJson: String? = SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "lockedFenmeroTickets")
                    // A missing preference means no ticket has been confirmed or locked yet, so
                    // the map starts empty.
                    if (lockedFenmeroTicketsJson != null) {
                        val type: Type = object : TypeToken<HashMap<String, String>>() {}.type
                        lockedFenmeroTickets = Gson().fromJson(lockedFenmeroTicketsJson, type)
                    } else {
                        lockedFenmeroTickets = HashMap()
                    }

                    // On the first attempt for this ticket, the lock message is shown. Its confirm
                    // button writes "messageShown" and re-enters this method.
                    if (!lockedFenmeroTickets.containsKey(permissionId)) {
                        showLockMessage()
                        return@runBlocking
                    }

                    // "messageShown" marks a ticket whose lock message was confirmed but which is not locked yet.
                    var pairingKey: String? = lockedFenmeroTickets[permissionId]
                    // lockPermission is called only while the entry is still "messageShown", and
                    // its key is saved immediately. For example, {"AB12": "messageShown"} becomes
                    // {"AB12": <key>}, so later attempts reuse the key without locking again.
                    if (pairingKey!!.compareTo("messageShown") == 0) {
                        pairingKey = permissionManager.lockPermission(permissionId)
                        lockedFenmeroTickets[permissionId] = pairingKey!!
                        val json: String = Gson().toJson(lockedFenmeroTickets)
                        SharedPreferencesModule.putString(context, "sharedPreferencesGeneral", "lockedFenmeroTickets", json)
                    }

                    // The device checks run in this order: Bluetooth permission, Bluetooth on,
                    // battery optimization, notification permission. Each one stops with a dialog
                    // whose success path re-enters here, and the lock step above is not repeated
                    // because its key is already stored.
                    if (!isBluetoothPermissionGranted) {
                        showBluetoothPermissionMessage()
                        return@runBlocking
                    }

                    if (!isBluetoothActive) {
                        showBluetoothMessage()
                        return@runBlocking
                    }

                    // For battery optimization, the settings screen returns no result, so the
                    // retry comes from onResume through activeBatteryOptimizationCheck.
                    if (!isBatteryOptimizationIgnored) {
                        showBatteryOptimizationMessage()
                        return@runBlocking
                    }

                    if (!isNotificationPermissionGranted) {
                        showNotificationPermissionMessage()
                        return@runBlocking
                    }

                    // Creating a channel with an id that already exists does not add a second
                    // channel, so this step runs on every activation.
                    val notificationChannel: NotificationChannel = NotificationChannel(NotificationModule.CHANNEL_ID_SMARTPHONE_TICKET, resources.getString(R.string.smartphoneTicket), NotificationManager.IMPORTANCE_DEFAULT)
                    val notificationManager: NotificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(notificationChannel)

                    // An ongoing notification is passed to activate, so it cannot be swiped away
                    // while the ticket is active.
                    val notification: Notification = NotificationCompat.Builder(context, NotificationModule.CHANNEL_ID_SMARTPHONE_TICKET)
                            .setContentTitle(getString(R.string.appName))
                            .setContentText(getString(R.string.ticketIsActive))
                            .setSmallIcon(R.drawable.notification_icon_status_bar)
                            .setOngoing(true)
                            .build()

                    // Uses the stored pairing key and the permissionType reported by the adapter.
                    // storeActiveTicketAndUpdateView runs only if activate returns without
                    // throwing.
                    permissionManager.activate(pairingKey, notification, permissionType)

                    storeActiveTicketAndUpdateView(permissionId, view)
                } catch (e: UnknownHostException) {
                    // UnknownHostException can come from lockPermission or from activate, and is
                    // reported with the internet-connection message.
                    val message: String = getString(R.string.anInternetConnectionIsRequiredWhenActivatingTheTicketForTheFirstTimePleaseCheckYourConnection)
                    showErrorMessage(message)
                    e.printStackTrace()
                } catch (e: PermissionAlreadyLockedOnAnotherDeviceException) {
                    // The ticket is bound to another device, so the user is told that and the
                    // switch stays unchecked.
                    val message: String = getString(R.string.theTicketIsAlreadyBoundToAnotherDevice)
                    showErrorMessage(message)
                    e.printStackTrace()
                } catch (e: Exception) {
                    // Any other failure is only logged, and the switch stays unchecked.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This persists the id as the active ticket, then updates the adapter and the tapped row. It
     * is the only place that sets the switch to checked after an activation.
     */
    private fun storeActiveTicketAndUpdateView(permissionId: String, view: View) {
        SharedPreferencesModule.putString(context, "sharedPreferencesGeneral", "activeFenmeroTicket", permissionId)
        listAdapter?.updatePermissionId(permissionId)
        (view as SwitchCompat).isChecked = true

        // Same row lookup as in deactivation: the label is a sibling of the switch.
        val textViewTicketState: TextView = (view.getParent() as LinearLayout).findViewById<TextView>(R.id.textViewTicketState)
        textViewTicketState.setText(R.string.active)
    }

    private val isBluetoothPermissionGranted: Boolean
        private get() {
            // BLUETOOTH_ADVERTISE and BLUETOOTH_CONNECT are runtime permissions only from API 31,
            // so on API 30 and below they count as granted. From API 31, both must be granted.
            if (Build.VERSION.SDK_INT <= 30) {
                return true
            } else if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
            return false
        }

    private fun showBluetoothPermissionMessage() {
        val messageDialog: AlertDialog = AlertDialog.Builder(requireActivity())
                .setMessage(R.string.bluetoothPermissionIsRequired)
                .setPositiveButton(android.R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        requestBluetoothPermission()
                    }
                })
                .create()
        messageDialog.show()
    }

    private fun requestBluetoothPermission() {
        try {
            // The result arrives in onRequestPermissionsResult under code 17.
            requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT), 17)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private val isBluetoothActive: Boolean
        private get() {
            // A null default adapter means the device has no Bluetooth, which counts as inactive.
            // showBluetoothMessage then shows the unsupported message instead of an enable prompt.
            val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null) {
                return false
            } else if (bluetoothAdapter.isEnabled) {
                return true
            }
            return false
        }

    private fun showBluetoothMessage() {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        // Without Bluetooth hardware, only an informational dialog is shown, and the flow has no
        // way to continue.
        if (bluetoothAdapter == null) {
            val notSupportedBluetoothDialog: AlertDialog = AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.yourDeviceDoesNotSupportBluetooth)
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
            notSupportedBluetoothDialog.show()
            return
        }

        val bluetoothDialog: AlertDialog = AlertDialog.Builder(requireActivity())
                .setMessage(R.string.bluetoothIsRequired)
                .setPositiveButton(R.string.turnOn, object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        // The system enable prompt returns under REQUEST_CODE_BLUETOOTH, and
                        // onActivityResult resumes activation on RESULT_OK.
                        val intent: Intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        startActivityForResult(intent, REQUEST_CODE_BLUETOOTH)
                    }
                })
                .create()
        bluetoothDialog.show()
    }

    private val isNotificationPermissionGranted: Boolean
        private get() {
            return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }

    private fun showNotificationPermissionMessage() {
        val messageDialog: AlertDialog = AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.notificationPermissionIsRequired))
                .setPositiveButton(android.R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        requestNotificationPermission()
                    }
                })
                .create()
        messageDialog.show()
    }

    private fun requestNotificationPermission() {
        try {
            // The result arrives in onRequestPermissionsResult under code 18.
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 18)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private val isBatteryOptimizationIgnored: Boolean
        private get() {
            // True when this package is on the system's battery optimization exemption list.
            val powerManager: PowerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
            return powerManager.isIgnoringBatteryOptimizations(requireActivity().packageName)
        }

    private fun showBatteryOptimizationMessage() {
        val batteryOptimizationDialog: AlertDialog = AlertDialog.Builder(requireActivity())
                .setMessage(R.string.batteryOptimizationIsSwitchedOnForThisAppPleaseDeactivateTheBatteryOptimizationInTheSettings)
                .setPositiveButton(R.string.settings, object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        val intent: Intent = Intent()
                        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                        intent.setData(Uri.parse("package:" + requireActivity().getPackageName()))
                        // Set before starting the settings screen so that the following onResume
                        // knows to check the exemption and retry.
                        activeBatteryOptimizationCheck = true
                        startActivity(intent)
                    }
                })
                .create()
        batteryOptimizationDialog.show()
    }

    private fun showErrorMessage(message: String) {
        val messageDialog: AlertDialog = AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create()
        messageDialog.show()
    }

    /**
     * Confirming marks the ticket "messageShown" in the map loaded by handleTicketStateClick,
     * saves it, and re-enters. Cancelling leaves no entry, so the message appears again on the
     * next tap.
     */
    private fun showLockMessage() {
        val messageDialog: AlertDialog = AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.byActivatingTheTicketItIsBoundToThisDeviceItCanThenNoLongerBeUsedOnAnotherDevice))
                .setPositiveButton(getString(R.string.activate), object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        lockedFenmeroTickets[permissionIdThatShouldBeSetActive] = "messageShown"
                        val json: String = Gson().toJson(lockedFenmeroTickets)
                        SharedPreferencesModule.putString(context, "sharedPreferencesGeneral", "lockedFenmeroTickets", json)
                        handleTicketStateClick(viewThatShouldBeSetActive, permissionIdThatShouldBeSetActive, permissionTypeThatShouldBeSetActive)
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        messageDialog.show()
    }

    /**
     * A single instance is reused. It is shown only when it has never been shown, or when it is
     * neither showing nor being removed, so chained saves calling this repeatedly do not stack
     * dialogs.
     */
    private fun showProgressDialog() {
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment()
            progressDialogFragment!!.setTargetFragment(this, REQUEST_CODE_TICKET_LIST)
            // Not cancelable, so the user cannot dismiss it while saves are running. Only
            // hideProgressDialog closes it.
            progressDialogFragment!!.setCancelable(false)
        }

        if (progressDialogFragment!!.dialog == null || (progressDialogFragment!!.dialog!!.isShowing == false && progressDialogFragment!!.isRemoving == false)) {
            progressDialogFragment!!.show(requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * Keeps the instance after dismissing it, so the next showProgressDialog reuses it.
     */
    private fun hideProgressDialog() {
        if (progressDialogFragment != null) {
            progressDialogFragment!!.dismiss()
        }
    }
}
