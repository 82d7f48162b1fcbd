/*
 * Lets the user pick which parts of a duaa (Arabic, translation, transliteration) go into shared
 * text, inside a dialog. onAttach fills the preference store from the activity component before
 * any view exists. onCreateView inflates the binding, and onViewCreated then sets the three
 * switches from stored preferences. The close button, the share button and each switch get
 * listeners that all hold this fragment. The share listener reads `binding`, `duaaDetails` and the
 * store back from it. The duaa itself comes lazily from the fragment arguments.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.DuaaSettingsBinding
import app.di.ActivityComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.settings2.BookmarkSettingsStore
import app.sync.BaseDialogFragment
import com.caltavik.duas.data.model.relation.DuaaDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DuaaSettingsFragment : BaseDialogFragment() {

    @Inject
    lateinit var duaaSettingsManager: BookmarkSettingsStore

    /**
     * Assigned in onCreateView and read in onViewCreated and by the listeners. Touching it before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DuaaSettingsBinding

    /**
     * Read on first access. It throws if the fragment has no arguments or if "EXTRA_DUAA_DETAILS" is
     * absent.
     */
    val duaaDetails: Lazy<DuaaDetails> = lazy {
        requireNotNull(requireArguments().getParcelable<DuaaDetails>("EXTRA_DUAA_DETAILS"))
    }

    // Hilt's generated base would inject this field and the tree has none for this sheet: it takes the
    // activity component's BookmarkSettingsStore, as Hilt_DuaaListFragment does for the list it is opened from.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity() as GeneratedComponentManager<*>).generatedComponent() as ActivityComponent
        duaaSettingsManager = component.duaaSettingsManagerProvider.get() as BookmarkSettingsStore
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These defaults (Arabic true, the other two false) match the ones DuaaShareListener uses
        // when it builds the text. Keeping them equal makes the switches show what will actually
        // be shared before any preference is stored.
        val useBasicSwitchList =
            duaaSettingsManager.sharedPreferences
                .get()
                .getBoolean("DUAA_SHARE_INCLUDE_ARABIC", true)
        binding.includeArabic.isChecked = useBasicSwitchList

        val useDetailed =
            duaaSettingsManager.sharedPreferences
                .get()
                .getBoolean("DUAA_SHARE_INCLUDE_TRANSLATION", false)
        binding.includeTranslation.isChecked = useDetailed

        val useRecyclerLikeMasterDetail =
            duaaSettingsManager.sharedPreferences
                .get()
                .getBoolean("DUAA_SHARE_INCLUDE_TRANSLITERATION", false)
        binding.includeTransliteration.isChecked = useRecyclerLikeMasterDetail

        // The close button is an included layout, so the listener goes on its root. Mode 0 only
        // dismisses the dialog.
        binding.closeButton.root.setOnClickListener(
            DuaaShareListener(
                fragment = this,
                mode = 0,
            ),
        )

        // Each switch gets its own index (0 Arabic, 1 translation, 2 transliteration) so that one
        // listener class can tell the switches apart.
        binding.includeArabic.setOnCheckedChangeListener(
            DuaaShareToggleListener(
                this,
                0,
            ),
        )
        binding.includeTranslation.setOnCheckedChangeListener(
            DuaaShareToggleListener(
                this,
                1,
            ),
        )
        binding.includeTransliteration.setOnCheckedChangeListener(
            DuaaShareToggleListener(
                this,
                2,
            ),
        )

        // Mode 1 builds the share text from the stored preferences and opens the system chooser.
        binding.shareButton.setOnClickListener(
            DuaaShareListener(
                fragment = this,
                mode = 1,
            ),
        )
    }

    /**
     * For example, formatSection("Dua") gives "\n-> Dua\n", while null or "" gives just "\n".
     */
    companion object {
        // Optional section title on its own line, always followed by a line break.
        @JvmStatic
        fun formatSection(title: String?): String =
            (title?.takeIf { it.isNotEmpty() }?.let { "\n-> $it" } ?: "") + "\n"
    }

    override fun getTheme(): Int = R.style.ThemeOverlay_DuaaShareDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflater is cloned onto the fragment's own context. attachToParent is false because
        // the fragment returns the root itself.
        binding = DuaaSettingsBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
        return binding.root
    }
}
