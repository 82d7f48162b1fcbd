/*
 * Shows one PageBookmarkDetails in three text views: nameView gets a formatted string holding the
 * page and juz, subtitleView the sura name, and detailView the page again through
 * ViewHelpers.formatPadded with 2. setPageBookmarkDetails sets bit 0x1 of dirtyFlags and
 * invalidateAll replaces the flags with 0x2. executeBindings copies and clears the flags under the
 * object's lock, then rewrites all three views if either bit was set.
 */
package app.databinding6;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.quran.data.model.entity.JuzEntity;
import com.caltavik.quran.data.model.entity.PageBookmarkEntity;
import com.caltavik.quran.data.model.entity.SuraEntity;
import com.caltavik.quran.data.model.relations.PageBookmarkDetails;
import com.caltavik.sharedui.views.widgets.AppTextView;

import binding.TextBindingAdapters;
import app.util3.ViewHelpers;

public final class PageBookmarkImpl extends PageBookmarkBase
{
	public PageBookmarkImpl(DataBindingComponent component, View root, AppTextView nameView, AppTextView subtitleView, AppTextView detailView)
	{ super(component, root, nameView, subtitleView, detailView); }

	@Override
	public final void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PageBookmarkDetails details = pageBookmark;

		int juz = 0;
		int page = 0;
		String sura = null;
		// The mask is 0x3, so a value of 0x1, 0x2 or 0x3 runs this block and only 0 skips it.
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
		{
			PageBookmarkEntity bookmarkEntity = null;
			JuzEntity juzEntity = null;
			SuraEntity suraEntity = null;
			// The page comes from the bookmark entity, not from an aya. Any null here leaves page
			// and juz at 0 and sura null.
			if (details != null)
			{
				bookmarkEntity = details.bookmark;
				juzEntity = details.juzEntity;
				suraEntity = details.suraEntity;
			}

			if (bookmarkEntity != null)
				page = bookmarkEntity.page;
			if (juzEntity != null)
			{ juz = juzEntity.id; }
			if (suraEntity != null)
			{ sura = suraEntity.getName(); }
		}

		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
		{
			Context context = nameView.getContext();
			// Both numbers go through toLocalizedDigits before filling the format string, in
			// page-then-juz order, so page 5 of juz 1 passes the localized 5 first and 1 second.
			// Without a Context, nameView is left unchanged.
			if (context != null)
				nameView.setText(context.getString(2131952064, ViewHelpers.toLocalizedDigits(page), ViewHelpers.toLocalizedDigits(juz)));
		}
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
			TextBindingAdapters.setTextOrHide(subtitleView, sura);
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
	public final void setPageBookmarkDetails(PageBookmarkDetails details)
	{
		this.pageBookmark = details;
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
