package mam.reader.ilibrary.book

import android.content.Intent
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider
import com.zalvivio.core.utils.getNotify
import com.zalvivio.core.view.BaseBindingActivity
import io.reactivex.disposables.CompositeDisposable
import mam.reader.ilibrary.databinding.LayoutMdlsBinding
import mam.reader.ilibrary.dls.handleCheckDLSUDP
import mam.reader.ilibrary.interfaces.OnClickListener
import mam.reader.ilibrary.landing.LandingPageAct

class BookDetailAct : BaseBindingActivity() , OnClickListener, ConnectivityProvider.ConnectivityStateListener {

    private var isConnectionFailConfirmed = false
    private var composite = CompositeDisposable()

    /**
     * These fields live in the companion object, so every instance shares them and they keep their
     * last value until a setter overwrites it. Each starts as an empty string, but the setters
     * also accept null.
     */
    companion object{
        private var PENULIS: String? = ""
        private var JUDUL_BUKU: String? = ""
        private var TAHUN_PUBLISH: String? = ""
        private var NAMA_PENERBIT: String? = ""
        private var EISBN: String? = ""
        fun setPENULIS(PENULIS: String?) {
            this.PENULIS = PENULIS
        }

        fun setEISBN(EISBN: String?) {
            this.EISBN = EISBN
        }

        fun setJUDUL_BUKU(JUDUL_BUKU: String?) {
            this.JUDUL_BUKU = JUDUL_BUKU
        }

        fun setNAMA_PENERBIT(NAMA_PENERBIT: String?) {
            this.NAMA_PENERBIT = NAMA_PENERBIT
        }

        fun setTAHUN_PUBLISH(TAHUN_PUBLISH: String?) {
            this.TAHUN_PUBLISH = TAHUN_PUBLISH
        }
    }

    private lateinit var layoutMdlsBinding : LayoutMdlsBinding
    private lateinit var activity: BaseBindingActivity
    private var fromActionView = false

    override fun statusBarColor(): Int = mam.reader.ebookmataram.R.color.colorWhite

    private fun setupRecyclerQuiz() {
        
    }

    // When opened from an external view, go back to a fresh landing page instead of just finishing
    private fun exitFromActivity(){
        if (fromActionView) {
            val intent = Intent(this, LandingPageAct::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("load_type", 122)
            startActivity(intent)
            // This also finishes the activities below this one in the same task affinity.
            finishAffinity()
        } else {
            finish()
        }
    }

    private fun initNotify() {

        getNotify(composite) {
            when (it.TAG) {
                "check_dls_udp" -> {
                    // activity and layoutMdlsBinding are lateinit, so both must be assigned before
                    // a "check_dls_udp" notification arrives, or this throws
                    // UninitializedPropertyAccessException.
                    handleCheckDLSUDP(it, activity, layoutMdlsBinding, dlsViewModel)
                }
                "IsNetworkResolved" -> {
                    // An unchecked cast: a response that is not a Boolean throws
                    // ClassCastException.
                    val connected = it.response as Boolean
                    // The dialog appears only while offline and before the failure has been
                    // confirmed.
                    if (!connected && !isConnectionFailConfirmed) {
                        showDialogNoInternet()
                    }
                }
            }
        }
    }
}
