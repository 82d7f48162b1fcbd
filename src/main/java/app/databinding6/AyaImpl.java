/*
 * Writes one AyaDetails into four text views: the sura name with the aya number, the aya text, the
 * juz id and the page number. setAyaDetails stores the value and sets bit 0x1 of dirtyFlags, and
 * invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags under the
 * object's lock, then rewrites every view if either bit was set.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.quran.data.model.entity.AyaEntity;
import com.caltavik.quran.data.model.entity.JuzEntity;
import com.caltavik.quran.data.model.entity.SuraEntity;
import com.caltavik.quran.data.model.relations.AyaDetails;
import com.caltavik.sharedui.views.widgets.AppTextView;

import adapters.SuraBindingAdapters;
import binding.TextBindingAdapters;
import app.util3.ViewHelpers;

public final class AyaImpl extends AyaBase
{
	public AyaImpl(DataBindingComponent component, View root, AppTextView suraView, AppTextView textView, AppTextView numberView, AppTextView pageView)
	{ super(component, root, suraView, textView, numberView, pageView); }

	@Override
	public final void executeBindings()
	{
		long dirtyFlags;
		// Taking and clearing the flags in one locked step means a setter that runs during the
		// view writes below sets a new bit that is kept, so hasPendingBindings reports it instead
		// of losing it.
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		AyaDetails details = aya;

		String text = null;
		int page = 0;
		int aya = 0;
		int juz = 0;
		String sura = null;
		// 0x1L | 0x3L is 0x3, so this runs for 0x1 after setAyaDetails or for 0x2 after
		// invalidateAll, and is skipped only when both bits are clear.
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
		{
			AyaEntity ayaEntity = null;
			SuraEntity suraEntity = null;
			JuzEntity juzEntity = null;
			// With null details or null entities the defaults stay: text and sura are null, and
			// page, aya and juz are 0. Those are what the views then receive.
			if (details != null)
			{
				ayaEntity = details.ayaEntity;
				suraEntity = details.suraEntity;
				juzEntity = details.juzEntity;
			}

			if (ayaEntity != null)
			{
				text = ayaEntity.text;
				page = ayaEntity.page;
				aya = ayaEntity.aya;
			}

			if (suraEntity != null)
			{ sura = suraEntity.getName(); }
			if (juzEntity != null)
			{ juz = juzEntity.id; }
		}

		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
			SuraBindingAdapters.bindSuraLabel(suraView, sura, aya);
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
			TextBindingAdapters.setTextOrHide(textView, text);
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
			numberView.setText(ViewHelpers.formatPadded(juz, 2));
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
			pageView.setText(ViewHelpers.formatPadded(page, 2));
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
	public final void setAyaDetails(AyaDetails details)
	{
		this.aya = details;
		synchronized (this)
		{ dirtyFlags |= 0x1L; }
		notifyChange();
		requestRebind();
	}


	// Static ......................................................................................

	public static final SparseIntArray idMap = new SparseIntArray();

	static
	{
		idMap.put(2131362192, 5);
		idMap.put(2131362194, 6);
		idMap.put(2131362195, 7);
		idMap.put(2131362193, 8);
	}


	// Matrix ......................................................................................

	public long dirtyFlags;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
