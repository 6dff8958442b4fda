/*
 * Shows a purchase screen that plays a bundled preview video, fills price labels from the base's
 * SKU list by index and hands every button to IapClickAction. The abstract base ties the layout's
 * binding to the Hilt-generated fragment and the hook interface whose setupViews, addEvents and
 * updatePrices this screen overrides with the binding as receiver. Openings are counted in an
 * activity-scoped view model so the count outlives each fragment instance. When premium becomes
 * true, or after a purchase action, the screen goes home if it was opened from the intro and
 * otherwise pops back.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iap

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import app.model.Comment
import app.screen.mirror.tv.databinding.FragmentInappBinding
import app.ads.InterstitialAdManager
import app.ui.adapter.item.CommentAdapter
import app.recycler.swipe.VerticalSpacingDecoration
import app.ui.iap.IapFragmentArgs
import app.ui.iap.IapVideoErrorListener
import app.ui.iap.IapVideoPreparedListener
import app.ui.util.PriceFormatter
import app.screen.mirror.tv.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapFragmentBase as BaseFragment
import com.android.billingclient.api.SkuDetails
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import androidx.fragment.app.activityViewModels
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import unnamed.IapClickAction
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BindingHooks

// The generated base with the hook this screen overrides with its binding as receiver.
abstract class IapFragmentBase<Binding : FragmentInappBinding>(layoutId: Int) :
    Hilt_IapFragment<Binding, IapViewModel>(layoutId), BindingHooks<Binding>

// The shared error listener under the name the video setup reads it by.
private val IapVideoErrorListener: android.media.MediaPlayer.OnErrorListener get() = app.ui.iap.IapVideoErrorListener.instance

/**
 * Hilt injects adManager before onCreate; the hooks below run later from the base, with the
 * binding already inflated.
 */
@AndroidEntryPoint
class IapFragment : BaseFragment<FragmentInappBinding>(R.layout.fragment_inapp) {

	companion object {
		const val DEFAULT_INDEX = 0

		// The fragment's own members as the click action reaches them.
		@JvmStatic
		fun getSharedViewModel(fragment: IapFragment): SharedViewModel = fragment.sharedViewModel

		@JvmStatic
		fun getArgs(fragment: IapFragment): IapFragmentArgs = fragment.navArgs
	}

	/**
	 * The same ad manager is expected under adPopup, which setupViews uses; reading adPopup before
	 * it is filled throws.
	 */
	@Inject
	lateinit var adManager: InterstitialAdManager

	// Filled from adManager, the injected name, right after injection (see the Hilt base).
	lateinit var adPopup: InterstitialAdManager

	/**
	 * Scoped to the activity, so openCount keeps growing across repeated openings of this screen
	 * within that activity.
	 */
	private val sharedViewModel: SharedViewModel by activityViewModels()

	/**
	 * Passes the possibly null SKU straight to the base's billing launch without checks.
	 */
	fun purchase(skuDetails: SkuDetails?) = launchBillingFlow(skuDetails)

	private val iapViewModel: IapViewModel by viewModels()

	private val navArgs: IapFragmentArgs by navArgs()

	/**
	 * Kept as Lazy objects rather than delegated values so the click action can read them with
	 * value; each key is fetched from remote config at most once per fragment instance.
	 */
	val closeAdNumber: Lazy<Long> = lazy { remoteConfig.getLong("inapp_number_close_showad") }

	val show2InappNumber: Lazy<Long> = lazy { remoteConfig.getLong("inapp_number_show2inapp") }

	/**
	 * One flag drives both the binding's selected variable and whether any comments are shown.
	 */
	private val betaVersion: Boolean by lazy { remoteConfig.getBoolean("beta_version") }

	private val commentAdapter: CommentAdapter by lazy { CommentAdapter() }

	/**
	 * Fixed comment list; setupViews takes five random entries from it, so it must keep at least
	 * five or subList throws.
	 */
	private val comments = listOf(
		Comment("Neon Bytes", 5F, "7/13/2021", "This app is the best for real"),
		Comment("Mara Quill", 5F, "7/13/2021", "Easy lovely fast serious"),
		Comment("Tobin Ardley", 5F, "7/12/2021", "Super easy and simply to work with."),
		Comment("Rena Ostrow", 5F, "7/11/2021", "Thanks for this excellence apps"),
		Comment("Colm Brisby", 4F, "7/10/2021", "Simple and very effective. Thank you"),
		Comment(
			"Ivo Marsh",
			5F,
			"7/9/2021",
			"great experience no lagging of video even video with 4k resolution also"
		),
		Comment(
			"Dell Tarrant",
			5F,
			"7/8/2021",
			"Easy & Great to use! I lead worship for kids on Sunday mornings, and before finding this app I was using my phone to try and learn dances to our songs. It's SO much easier now being able to look at my tv and follow along than trying to squint at my phone from a distance."
		),
		Comment(
			"Otávio Penha lima",
			5F,
			"7/8/2021",
			"I think it's a great app!The only thing is some programs won't cast to TV but you could always watch it on your phone.. A great app and easy to use! "
		),
		Comment(
			"Remy Albers",
			5F,
			"7/7/2021",
			"It works phenomenally! Love the fact I don't have to download anything to my phone."
		),
		Comment("Tito Varga", 5F, "7/6/2021", "First time user. Led TV became Smart TV. Love it."),
		Comment("Glen Pryor", 5F, "7/5/2021", "Best app fast to connect to tv"),
		Comment(
			"Аркадий Семёнович",
			4F,
			"7/4/2021",
			"Best for connecting to my Chromecast TV!!! Lots of thanks to the developers team...... Keep Rising.."
		),
		Comment(
			"Abel Corwin",
			5F,
			"7/3/2021",
			"I'm giving this app a 9 out of 10 for working well and being user friendly roughly 9 out of 10 times i needed to share content to a smart tv !"
		),
		Comment(
			"Davi Monteza",
			5F,
			"7/2/2021",
			"The best app that I have found for casting a wide assortment of players in operating systems"
		),
		Comment(
			"Nadia Ferro",
			4F,
			"7/2/2021",
			"Great app. Works brilliantly and easy to use. Ads are not over the top or annoying and don't interfere with the apps usage. Overall very happy."
		),
		Comment(
			"Lucia Benet",
			5F,
			"7/1/2021",
			"I love this app !!! I get to watch all my late night downloads on my big television. Works awesome. Absolutely no complaints!"
		),
		Comment(
			"RODRIGO ESTEVAN",
			5F,
			"7/1/2021",
			"super.. easy to use...fastest streaming..no need to use mobile Playtime..thanks."
		),
		Comment(
			"Karim Tasser",
			5F,
			"7/1/2021",
			"The app works amazingly well. Easy stream and simply to work on Smart TV. "
		),
		Comment("Wren Calder", 5F, "7/1/2021", "Its really working this very good app i like this app soo much"),
		Comment("Hollis Drey", 5F, "7/1/2021", "It is a wonderful app for phones which are connecting to the smart tv"),
		Comment("Tessa Morrow", 4F, "6/30/2021", "This app very usefull because this app very fast"),
		Comment(
			"Greta Vance",
			5F,
			"6/29/2021",
			"At first I had issues connecting.. I deleted the app and downloaded another 1.. Then later I found out it was actually a mistake from my side.. I didn't know how to connect everything... So I ended up deleting the other app and downloaded this one again bcs it had satisfactory ratings for me... And I must say... I am glad I did that bcs ... I am SATISFIED! ✨ "
		),
		Comment(
			"Kit Farrelly",
			5F,
			"6/16/2021",
			"The app is good, I just made the setting for scaling the mirroring to the phone or to the tv"
		),
		Comment(
			"Brynn Kessel",
			5F,
			"6/15/2021",
			"Outstanding app! Projects video and audio beautifully, full screen, great resolution. Casting from my Galaxy Note 10 to my 55 LG smart TV. "
		),
		Comment(
			"Petra Lindqvist",
			4F,
			"6/14/2021",
			"This is too good. I love the app. Very easy. Thanks"
		),
		Comment("Yana Corbet", 5F, "6/13/2021", "Excellent application"),
		Comment("Sam Threlkeld", 5F, "6/12/2021", "Good experience simple and easy, just my style."),
		Comment("Ned Ashcombe", 5F, "6/12/2021", "Its good connect and detect my tv"),
		Comment(
			"Eli Rusk",
			5F,
			"6/11/2021",
			"Overall, it's a good app. It's easy to use and you could set it up to a firestick or roku"
		),
		Comment(
			"Dima Roux",
			5F,
			"6/10/2021",
			"It's really great experience to use this app.. I have listen 👂 my own playlist on my TV. "
		),
	)

	/**
	 * Each opening of the screen counts: closing one of the first inapp_number_show2inapp offers
	 * the purchase dialog, later ones leave (IapClickAction). Nothing else counts them.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A null bundle means a fresh creation; recreation after a configuration change restores
		// state and must not count as another opening.
		if (savedInstanceState == null) sharedViewModel.openCount++
	}

	override fun onPause() {
		super.onPause()
		// Guarded so pausing an already stopped or paused player is not requested.
		if (binding.videoPreview.isPlaying) binding.videoPreview.pause()
	}

	override fun FragmentInappBinding.addEvents() {
		// Each view gets its own new IapClickAction for this fragment; none of them share an
		// instance.
		imageClose.setOnClickAction(IapClickAction(this@IapFragment).onCloseClick())
		buttonPriceTop01.setOnClickAction(IapClickAction(this@IapFragment).onPriceTop01Click())
		buttonPriceTop02.setOnClickAction(IapClickAction(this@IapFragment).onPriceTop02Click())
		buttonPriceBottom01.setOnClickAction(IapClickAction(this@IapFragment).onPriceBottom01Click())
		buttonPriceBottom02.setOnClickAction(IapClickAction(this@IapFragment).onPriceBottom02Click())
		textActionPolicy.setOnClickAction(IapClickAction(this@IapFragment).onPolicyClick())
		textActionTerm.setOnClickAction(IapClickAction(this@IapFragment).onTermsClick())
	}

	/**
	 * The base sees only the plain ViewModel type, so anything it needs from IapViewModel must be
	 * cast.
	 */
	override val viewModel: ViewModel get() = iapViewModel

	override fun FragmentInappBinding.setupViews() {
		// The ad load is started before the rest of the setup, so it runs in parallel with video
		// preparation.
		adPopup.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
		selected = betaVersion
		// Builds an android.resource URI from the package name and the raw resource id, which
		// VideoView can open directly.
		val uri = Uri.parse("android.resource://${requireActivity().packageName}/${R.raw.bsv_sample}")
		videoPreview.setVideoURI(uri)

		with(videoPreview) {
			// The top-level property returns the shared app.ui.iap instance, not a new listener.
			setOnErrorListener(IapVideoErrorListener)
			// The prepared listener gets the same view, so it can act on it once the video is
			// ready.
			setOnPreparedListener(IapVideoPreparedListener(videoPreview))
		}

		recyclerQueue.apply {
			adapter = commentAdapter.apply {
				if (betaVersion) {
					// Outside beta nothing is submitted and the list stays empty; shuffled copies
					// the list, so comments itself keeps its order.
					submitList(comments.shuffled().subList(0, 5))
				}
			}
			setHasFixedSize(true)
			// toInt truncates the pixel size, so a fractional dimension loses its fraction.
			val spaceSize5 = resources.getDimension(R.dimen.dp_5).toInt()
			addItemDecoration(VerticalSpacingDecoration(spaceSize5))
		}
	}

	override fun FragmentInappBinding.updatePrices() {
		// Missing indexes are skipped silently, leaving those labels as they were; index 1 is
		// never read here.
		skuDetailsList.getOrNull(2)?.let { price ->
			textRemaining.text = PriceFormatter.formatSubscriptionPeriod(price.subscriptionPeriod)
			textDuration.text = getString(R.string.iap_hint_sale, 60)
			textSize.text = PriceFormatter.formatPrice(price.priceAmountMicros, price.priceCurrencyCode)
			// price before the sale, shown next to the discounted one
			textBitrate.text =
				PriceFormatter.formatPrice(((price.priceAmountMicros / 0.4).toLong()), price.priceCurrencyCode)
		}

		// The same formatted price goes into two labels.
		skuDetailsList.getOrNull(0)?.let { price ->
			textTitle.text = PriceFormatter.formatPrice(price.priceAmountMicros, price.priceCurrencyCode)
			textLyrics.text = PriceFormatter.formatPrice(price.priceAmountMicros, price.priceCurrencyCode)
		}

		// Mirrors the block for index 2 with its own labels, including the same 60 passed to the
		// sale hint.
		skuDetailsList.getOrNull(3)?.let { price ->
			textElapsed.text = PriceFormatter.formatSubscriptionPeriod(price.subscriptionPeriod)
			textCodec.text = getString(R.string.iap_hint_sale, 60)
			textGenre.text = PriceFormatter.formatPrice(price.priceAmountMicros, price.priceCurrencyCode)
			textYear.text =
				PriceFormatter.formatPrice(((price.priceAmountMicros / 0.4).toLong()), price.priceCurrencyCode)
		}
	}

	override fun onPremiumChanged(isPremium: Boolean) {
		super.onPremiumChanged(isPremium)

		when (isPremium) {
			// A missing previous entry gives a null id and falls to popBackStack.
			true  -> when (navController.previousBackStackEntry?.destination?.id) {
				R.id.fragment_intro -> navController.navigate(R.id.action_home_from_iap, null)
				else                -> navController.popBackStack()
			}
			// Losing or lacking premium leaves the screen as it is.
			false -> Unit
		}
	}

	override fun onResume() {
		super.onResume()

		// takeIf skips resume while the preview is already playing.
		binding.videoPreview.takeIf { !it.isPlaying }?.resume()
	}

	class LogPurchaseAction(private val fragment: IapFragment) : (SkuDetails) -> Unit {
		override fun invoke(skuDetails: SkuDetails): Unit = with(fragment) {
			// The purchase is started first and the event logged after, so a failing log call
			// cannot block the purchase.
			startPurchase(skuDetails)
			analyticsManager.logEvent("payment_buy_freetrial", bundleOf(
				"event" to navArgs.openFrom, "time_at" to SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(
					System.currentTimeMillis()), "install_time" to sharedViewModel.installTime))
		}
	}

	class NavigateAfterPurchase(private val fragment: IapFragment) : () -> Unit {
		override fun invoke(): Unit = with(fragment) {
			// Same branching as onPremiumChanged: home when opened from the intro, otherwise back
			// to the previous screen.
			when (navController.previousBackStackEntry?.destination?.id) {
				R.id.fragment_intro -> navController.navigate(R.id.action_home_from_iap, null)
				else                -> navController.popBackStack()
			}
		}
	}

	/**
	 * Does nothing when invoked.
	 */
	object AddEventsAction : () -> Unit {
		override fun invoke() {

		}
	}

	/**
	 * The empty body means the base's back handling is not called from this screen.
	 */
	override fun onBackPressed() {

	}

	override fun onResumeHook() {
		super.onResumeHook()

		// stopPlayback releases the VideoView's player, so any later playback has to open the
		// video URI again.
		binding.videoPreview.stopPlayback()
	}
}
