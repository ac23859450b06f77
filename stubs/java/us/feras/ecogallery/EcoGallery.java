// Stand-in for EcoGallery (us.feras.ecogallery): a horizontally scrolling, centre-locking gallery; the framework's
// Gallery does that work.
package us.feras.ecogallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

@SuppressWarnings("deprecation")
public class EcoGallery extends Gallery {

    public EcoGallery(Context context) {
        super(context);
    }

    public EcoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
