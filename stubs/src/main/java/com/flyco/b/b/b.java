// Stand-in for FlycoDialog's OnOperItemClickL (ProGuard name com.flyco.b.b.b): called with the clicked list item.
package com.flyco.b.b;

import android.view.View;
import android.widget.AdapterView;

public interface b {

	void a(AdapterView<?> parent, View view, int position, long id);
}
