/*
 * Writes one BookmarkDetails into three text views: nameView gets the sura name with the aya
 * number, subtitleView the aya text, and detailView the page passed to ViewHelpers.formatPadded
 * with 2. setBookmarkDetails sets bit 0x1 of dirtyFlags and invalidateAll replaces the flags with
 * 0x2. executeBindings copies and clears the flags under the object's lock, then rewrites all
 * three views if either bit was set.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.quran.data.model.entity.AyaEntity;
import com.caltavik.quran.data.model.entity.SuraEntity;
import com.caltavik.quran.data.model.relations.BookmarkDetails;
import com.caltavik.sharedui.views.widgets.AppTextView;

import adapters.SuraBindingAdapters;
import binding.TextBindingAdapters;
import app.util3.ViewHelpers;

public final class BookmarkImpl extends BookmarkBase
{
	public BookmarkImpl(DataBindingComponent component, View root, AppTextView nameView, AppTextView subtitleView, AppTextView detailView)
	{ super(component, root, nameView, subtitleView, detailView); }

	@Override
	public final void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// Clearing inside the lock, before the views are touched, keeps any bit set by a
			// concurrent setter for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		BookmarkDetails details = this.bookmark;

		int page = 0;
		int aya = 0;
		String sura = null;
		String text = null;
		// The mask equals 0x3. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the
		// views are rewritten even though no value was set.
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
		{
			AyaEntity ayaEntity = null;
			SuraEntity suraEntity = null;
			// Only the aya and sura entities are read; null details or null entities leave page
			// and aya at 0 and sura and text null.
			if (details != null)
			{
				ayaEntity = details.ayaEntity;
				suraEntity = details.suraEntity;
			}

			if (ayaEntity != null)
			{
				page = ayaEntity.page;
				text = ayaEntity.text;
				aya = ayaEntity.aya;
			}

			if (suraEntity != null) { sura = suraEntity.getName(); }
		}

		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
			SuraBindingAdapters.bindSuraLabel(nameView, sura, aya);
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
			TextBindingAdapters.setTextOrHide(subtitleView, text);
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
			detailView.setText(ViewHelpers.formatPadded(page, 2));
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{ return dirtyFlags != 0; }
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{ dirtyFlags = 0x2L; }
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object __)
	{ return false; }

	@Override
	public final void setBookmarkDetails(BookmarkDetails details)
	{
		this.bookmark = details;
		synchronized (this)
		{ dirtyFlags |= 0x1L; }
		notifyChange();
		requestRebind();
	}


	// Static ......................................................................................

	public static final SparseIntArray idMap = new SparseIntArray();

	static
	{
		idMap.put(2131362192, 4);
		idMap.put(2131362194, 5);
		idMap.put(2131362195, 6);
		idMap.put(2131362193, 7);
		idMap.put(2131362271, 8);
	}


	// Matrix ......................................................................................

	public long dirtyFlags;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
