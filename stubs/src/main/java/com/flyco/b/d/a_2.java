// Stand-in for FlycoDialog's list dialog (ProGuard name com.flyco.b.d.a_2): the code only names the type.
package com.flyco.b.d;

import android.app.Dialog;
import android.content.Context;

public class a_2 extends Dialog {

	protected a_2(Context context) {
		super(context);
	}
}
