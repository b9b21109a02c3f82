package mam.reader.ilibrary

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.auth.LoginEmailAct
import mam.reader.ilibrary.intro.IntroAct
import mam.reader.ilibrary.landing.LandingPageAct
import mam.reader.ilibrary.start.advance
import mam.reader.ilibrary.start.shownTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): launches the app's
 * launcher activity against the stand-in server and prints what the screen shows, then logs the
 * seeded user siti@example.com in (email login) and prints the landing screen. Its name matches
 * none of surefire's test patterns, so the normal test run leaves it out.
 */
@Config(qualifiers = "w400dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTestSupport() {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<GlobalApp>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val intro = Robolectric.buildActivity(IntroAct::class.java, launcher).setup().get()
        println("== ${intro.javaClass.simpleName}\n" + intro.shownTexts().joinToString("\n"))

        val login = Robolectric.buildActivity(LoginEmailAct::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_email_login).setText("siti@example.com")
        login.findViewById<EditText>(R.id.et_password_login).setText("rahasia123")
        login.findViewById<Button>(R.id.btn_login_email).performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(login).nextStartedActivity
        val landing = Robolectric.buildActivity(LandingPageAct::class.java, next).setup().get()
        val feed = landing.findViewById<RecyclerView>(R.id.rv_content)
        waitFor {
            advance()
            feed.adapter!!.itemCount > 0 && (0 until feed.adapter!!.itemCount).none { feed.adapter!!.getItemViewType(it) in 81..90 }
        }
        advance()
        println("== ${landing.javaClass.simpleName}\n" + landing.shownTexts().joinToString("\n"))
    }
}
