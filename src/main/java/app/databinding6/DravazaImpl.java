/*
 * Shows the sura of a DravazaDetails in three text views: nameView gets a type label plus a
 * counted ayat phrase, subtitleView the sura name, and detailView the sura id through
 * ViewHelpers.formatPadded with 1. A bit 0x1 from setDravazaDetails or 0x2 from invalidateAll
 * makes executeBindings, which clears the flags under the lock, rewrite all three views.
 */
package app.databinding6;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.caltavik.quran.data.model.entity.SuraEntity;
import com.caltavik.quran.data.model.relations.DravazaDetails;
import com.caltavik.sharedui.views.widgets.AppTextView;

import binding.TextBindingAdapters;
import app.util3.ViewHelpers;

public final class DravazaImpl extends DravazaBase
{
	public DravazaImpl(DataBindingComponent component, View root, AppCompatImageView imageView, AppTextView nameView, AppTextView subtitleView, AppTextView detailView)
	{ super(component, root, imageView, nameView, subtitleView, detailView); }

	@Override
	public final void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		DravazaDetails details = dravaza;

		int id = 0;
		int aya = 0;
		String sura = null;
		String type = null;
		// Only suraEntity is read. If it or details is null, id and aya stay 0 and sura and type
		// stay null. Here aya holds the sura's ayatCount.
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
		{
			SuraEntity suraEntity = null;
			if (details != null)
			{ suraEntity = details.suraEntity; }
			if (suraEntity != null)
			{
				aya = suraEntity.ayatCount;
				sura = suraEntity.getName();
				type = suraEntity.type;
				id = suraEntity.id;
			}
		}

		// Revelation type label followed by the ayat count
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
		{
			Context context = nameView.getContext();
			// With no Context nothing is written to nameView, so it keeps its earlier text.
			if (context != null)
			{
				// The plural form is chosen by the raw count, while the number shown comes from
				// toLocalizedDigits.
				String ayatCount = context.getResources().getQuantityString(2131820547, aya, ViewHelpers.toLocalizedDigits(aya));
				// type is lowercased and searched for "meccan", so "Meccan" or "MECCAN" picks the
				// first string resource, and null or any other type picks the second. The two
				// parts are joined by " - ".
				nameView.setText(context.getString(type != null && type.toLowerCase().contains("meccan") ? 2131952023 : 2131952022) + " - " + ayatCount);
			}
		}
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
			TextBindingAdapters.setTextOrHide(subtitleView, sura);
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
			detailView.setText(ViewHelpers.formatPadded(id, 1));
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
	public final void setDravazaDetails(DravazaDetails details)
	{
		this.dravaza = details;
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
		idMap.put(2131362270, 8);
	}


	// Matrix ......................................................................................

	public long dirtyFlags;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
