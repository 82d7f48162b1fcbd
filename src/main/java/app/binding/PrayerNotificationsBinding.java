/*
 * Abstract binding base that holds three PrayerItemBinding children as public final fields, each
 * fixed in the constructor; it passes 3 rather than 0 to the superclass constructor.
 */
package app.binding;

import android.view.View;

public abstract class PrayerNotificationsBinding extends androidx.databinding.i {

    public final PrayerItemBinding item1;
    public final PrayerItemBinding item2;
    public final PrayerItemBinding item3;

    public PrayerNotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, PrayerItemBinding item1, PrayerItemBinding item2, PrayerItemBinding item3) {
        super(bindingComponent, root, 3);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }
}
