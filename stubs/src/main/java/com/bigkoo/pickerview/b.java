// Stand-in for Android-PickerView's OnOptionsSelectListener (ProGuard name com.bigkoo.pickerview.b):
// told the selected index of each column.
package com.bigkoo.pickerview;

public interface b {

	void a(int options1, int option2, int options3);
}
