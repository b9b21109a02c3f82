/*
 * Shows a paged list of videos for one category or one e-library, fetched through
 * LandingViewModel. setupUI reads the extras, wires the list, swipe-refresh and load-more trigger,
 * requests the first page and then observes one shared response LiveData. The observer routes
 * results by code: -1 sets the refresh spinner, 0 logs an error, 1 replaces the list, and 2
 * appends to it. offset and total are the paging state shared by the request methods, the
 * load-more check and the observer. Tapping a video opens the detail screen only for e-library
 * members.
 */
package mam.reader.ilibrary.video

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.snackBar
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.zalvivio.ilibrarycore.model.MediaModel
import com.zalvivio.ilibrarycore.model.MoreMultimediaModel
import com.zalvivio.ilibrarycore.model.MultimediaModel
import com.google.gson.JsonObject
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityMoreVideoBinding
import mam.reader.ilibrary.dialog.ComingSoonDialog
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.viewmodel.LandingViewModel
import mam.reader.ilibrary.search.SearchAct
import mam.reader.ilibrary.landing.adapter.VlogGeneralAdapter
import mam.reader.ilibrary.viewmodelfactory.ViewModelFactory

class MoreVideoAct : BaseBindingActivity(), OnClickListener {
    private lateinit var videoMoreAdapter: VlogGeneralAdapter
    private var videoModel: MultimediaModel.Data? = null
    private var eLibrary : EpustakaModel.Data? = null
    private var filter : String? = null
    //param paging
    private var total = 0
    /**
     * Start index of the next page. Refresh sets it to 0, a first page sets it to limit, and each
     * appended page adds limit, so first-page results give 0 → 10 → 20 → 30.
     */
    private var offset = 0
    private val limit = 10

    private val viewModel : LandingViewModel by viewModels {
        ViewModelFactory.getInstance()
    }
    companion object

    private val binding: ActivityMoreVideoBinding by viewBinding(CreateMethod.INFLATE)
    override fun setLayout(): View {
        return binding.root
    }

    override fun setupUI(bundle: Bundle?) {
        initExtras()
        setupRecyclerView()
        initSwipeRefresh()
        getMultimediaList()
        loadMore()
        getResponse()
    }

    /**
     * Title precedence: the e-library name when the epustaka extra exists, even if video_model is
     * also present. Otherwise the category name, falling back to label_video_list when the chosen
     * model's name is null.
     */
    private fun initExtras() {
        if (intent != null && intent!!.hasExtra("video_model")) {
            videoModel = intent!!.getSerializableExtra("video_model") as MultimediaModel.Data
        }
        if (intent != null && intent!!.hasExtra("epustaka")) {
            eLibrary = intent!!.getSerializableExtra("epustaka") as EpustakaModel.Data
            val epustakaName = eLibrary?.epustakaName ?: getString(R.string.label_video_list)
            setupToolbar(R.id.toolbar,true,epustakaName,android.R.color.white,4f)
        }
        else{
            val categoryName = videoModel?.categoryName ?: getString(R.string.label_video_list)
            setupToolbar(R.id.toolbar,true,categoryName,android.R.color.white,4f)
        }
    }
    /**
     * The filter is {"smc.id": categoryId} only when a category model was passed; otherwise it
     * stays null. This differs from getMultimediaListMore only in the leading 1 instead of 2.
     */
    private fun getMultimediaList(){
        if (videoModel != null){
            val jsonObject = JsonObject()
            jsonObject.addProperty("smc.id",videoModel?.categoryId)
            filter = jsonObject.toString()
        }
        viewModel.getMultimediaList(1,eLibrary?.id,"video",limit,offset,filter,"")
    }
    private fun getMultimediaListMore(){
        if (videoModel != null){
            val jsonObject = JsonObject()
            jsonObject.addProperty("smc.id",videoModel?.categoryId)
            filter = jsonObject.toString()
        }
        viewModel.getMultimediaList(2,eLibrary?.id,"video",limit,offset,filter,"")
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_more_landing,menu)
        return true
    }

    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home returns RESULT_OK and closes the screen, and filter and sort only show the
        // coming-soon dialog. Every branch still falls through to super.
        when(item.itemId){
            android.R.id.home ->{
                setResult(RESULT_OK)
                finish()
            }
            R.id.menu_filter ->{
                ComingSoonDialog(this).setCloseButtonClick().show()
            }
            R.id.menu_search ->{
                startActivity(Intent(this,SearchAct::class.java))
            }
            R.id.menu_sort ->{
                ComingSoonDialog(this).setCloseButtonClick().show()
            }
        }
        return super.onOptionsItemSelected(item)
    }
    private fun setupRecyclerView(){
        videoMoreAdapter = VlogGeneralAdapter()
        with(binding.incRvContent.rvContent){
            layoutManager = LinearLayoutManager(this@MoreVideoAct)
            adapter = videoMoreAdapter
        }
        videoMoreAdapter.setOnClickListener(this)
    }

    private fun initSwipeRefresh() {
        // Refresh restarts paging from the first page. An empty reply leaves the current list and
        // total in place.
        binding.incRvContent.swipeRv.setOnRefreshListener {
            offset = 0
            getMultimediaList()
        }
    }

    /**
     * Only tag 1 is handled. memberStatus 1 opens the detail screen with the e-library id, 3 shows
     * the expired-member message, and any other value, including a null eLibrary when no epustaka
     * extra was given, shows the not-member message.
     */
    override fun onClick(position: Int, tag: Int) {
        // The cast throws if the tapped entry is not a MediaModel.
        val data = videoMoreAdapter.listData[position] as MediaModel
        if (tag == 1){
            if (eLibrary?.memberStatus == 1) {
                val intent = Intent(this, VideoDetailWithExoAct::class.java)
                    .putExtra("media_model",data)
                startActivity(intent
                    .putExtra("epustaka_id",eLibrary?.id)
                    .putExtra("member_status", 1)
                )
            }
            else{
                val viewRoot: View = findViewById(android.R.id.content)
                if (eLibrary?.memberStatus == 3) snackBar(this,viewRoot,getString(R.string.label_expired_member_in_e_library))
                else snackBar(this,viewRoot,getString(R.string.label_not_member_in_e_library))
            }
        }
    }
    private fun getResponse(){
        val liveData = viewModel.response
        liveData.observe(this){
            // The response type is read per code, so each code must carry the matching payload: a
            // Boolean, a String or a MoreMultimediaModel.
            when(it.code){
                -1 -> binding.incRvContent.swipeRv.isRefreshing = it.response as Boolean
                0 -> {
                    log("Err", it.response as String)
                    // setLoaded clears the load-more state so a failed page request can be retried
                    // by scrolling again.
                    videoMoreAdapter.setLoaded()
                }
                1 ->{
                    val model = it.response as MoreMultimediaModel
                    // A null data list throws here. An empty one skips everything, keeping the
                    // previous list, offset and total.
                    if (model.data!!.isNotEmpty()){
                        // meta and total must be present on a non-empty first page, or the !!
                        // throws.
                        total = model.meta?.total!!
                        videoMoreAdapter.loadMore(false)
                        model.data?.let { it1 -> videoMoreAdapter.setDatas(it1) }
                        videoMoreAdapter.swipeRefresh(false)
                        // The next request starts right after this first page, e.g. offset 10 with
                        // limit 10.
                        offset = limit
                    }
                }
                2 ->{
                    val data = it.response as MoreMultimediaModel
                    // Offset advances even if this page's data is null, so an empty reply still
                    // moves paging forward.
                    offset += limit
                    videoMoreAdapter.setLoaded()
                    data.data?.let { it1 -> videoMoreAdapter.addData(it1) }
                }
            }
        }
    }
    private fun loadMore(){
        videoMoreAdapter.addSupportLoadMore(binding.incRvContent.rvContent, 1){
            // Further pages are requested only while offset is below total. With total 25, pages
            // start at 10 and 20; after the second append offset is 30 and loading stops.
            if (offset < total){
                videoMoreAdapter.setLoading()
                getMultimediaListMore()
            }
        }
    }
    override fun statusBarColor(): Int {
        return R.color.mocoColorPrimary
    }
}
