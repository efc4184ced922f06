// Stand-in for FlycoDialog's action sheet (ProGuard name com.flyco.b.d.a_2, members under the names the code
// calls): a list of item texts; a tap on an item calls the item listener, which closes the dialog itself.
package com.flyco.b.d;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class a_2 extends Dialog {

	private com.flyco.b.b.b itemListener;

	protected a_2(Context context) {
		super(context);
	}

	/** Items shown in order; animateView (unused here) is the view the sheet animates from. */
	public a_2(Context context, String[] items, View animateView) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ListView list = new ListView(context);
		list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (itemListener != null) {
					itemListener.a(parent, view, position, id);
				}
			}
		});
		setContentView(list);
	}

	/** setOnOperItemClickL */
	public void a(com.flyco.b.b.b listener) {
		itemListener = listener;
	}
}
