// Stand-in for FlycoDialog's OnBtnClickL (ProGuard name com.flyco.b.b.a): called when a dialog button is clicked.
package com.flyco.b.b;

public interface a {

	void a();
}
