/*
 * Builds a popup listing quality options as radio buttons, one per pair in quality, with the entry
 * at selectedIndex checked first. Only the number in each pair is shown; a later change of
 * selection is reported through QualityCheckListener to onItemClick.
 */
package ui.web.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import app.ui.binding.RadioSelectionBinding
import cast.screenmirroring.smarttv.chromecast.R
import com.google.android.material.radiobutton.MaterialRadioButton

class QualityPopup(
    context: Context,
    quality: List<Pair<Int, String>>,
    selectedIndex: Int,
    onItemClick: (Pair<Int, String>) -> Unit,
) : PopupWindow(context) {

    init {
        val binding: RadioSelectionBinding =
            DataBindingUtil.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.popup_web_quality,
                null,
                false
            )

        val radioGroup = binding.radioGroup

        contentView = binding.root
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // A focusable popup takes key events and closes when touched outside.
        isFocusable = true

        quality.map { it.first }.forEach { item ->
            MaterialRadioButton(context, null).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    setMargins(resources.getDimension(R.dimen.dp_10).toInt(), resources.getDimension(R.dimen.dp_5).toInt(), 0, 0)
                }

                // Turns off theme colors so the tint list set below decides the button color.
                setUseMaterialThemeColors(false)
                // 128 gets a kbps suffix and any other value a p suffix, so 720 shows as 720p.
                text = if (item == 128) {
                    "${item}kbps"
                } else {
                    "${item}p"
                }
                setTextColor(
                    AppCompatResources.getColorStateList(
                        context,
                        R.color.color_selection_checkable
                    )
                )
                // getDimension returns pixels, while the textSize setter takes sp, so the pixel
                // size is divided by density first.
                textSize =
                    (resources.getDimension(R.dimen.sp_16) / resources.displayMetrics.density)
                gravity = Gravity.CENTER_VERTICAL
                includeFontPadding = false
                buttonTintList =
                    AppCompatResources.getColorStateList(
                        context,
                        R.color.color_selection_checkable
                    )

                radioGroup.addView(this)
            }
        }

        // selectedIndex counts radio group children in the order quality was walked; an index
        // outside that range gives null here and the id read fails. RadioGroup gives a generated
        // id to each button added without one, which check relies on.
        val selectedRadioButton = radioGroup.getChildAt(selectedIndex)
        radioGroup.check(selectedRadioButton.id)


        // Attached after the initial check, so setting the starting selection does not report a
        // click.
        radioGroup.setOnCheckedChangeListener(QualityCheckListener(radioGroup, onItemClick, quality))
    }

}
