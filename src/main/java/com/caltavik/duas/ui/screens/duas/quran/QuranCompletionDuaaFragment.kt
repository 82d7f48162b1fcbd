package com.caltavik.duas.ui.screens.duas.quran

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.caltavik.duas.R
import com.huawei.agconnect.crash.internal.f_2
import bindings.FragmentQuranCompletionBinding as QuranCompletionDuaaBinding

class QuranCompletionDuaaFragment : Hilt_QuranCompletionDuaaFragment() {
    lateinit var binding: QuranCompletionDuaaBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, 2131558515, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val fullDua = requireContext().getString(R.string.quran_completion_dua)
        val highlightedPart = requireContext().getString(R.string.quran_completion_dua_highlight)

        val spannable = f_2(fullDua)
        val color = ContextCompat.getColor(requireContext(), R.color.uv_slider_highlight)
        val builder = spannable.b as SpannableStringBuilder

        // Collect the first and last index of every occurrence of the highlighted part
        val ranges = ArrayList<Pair<Int, Int>>()
        // Matching is case-sensitive; if the highlight never occurs, no span is added and the text
        // shows unstyled.
        var index = builder.indexOf(highlightedPart, 0, false)
        while (index != -1) {
            // Stores the match's start and its end past the last character, as f_2.k spans [start, end): a
            // 4-character match at index 10 gives (10, 14) (an inclusive end left the last letter unhighlighted).
            ranges.add(Pair(index, highlightedPart.length + index))
            // Advancing by one rather than by the match length also finds overlapping matches,
            // e.g. "aa" in "aaa" at 0 and 1.
            index++
            index = builder.indexOf(highlightedPart, index, false)
        }
        for (range in ranges) {
            f_2.k(spannable, ForegroundColorSpan(color), range.first, range.second)
        }

        binding.textView.text = builder
    }
}
