// Stand-in for FlycoBanner's OnItemClickL (ProGuard name com.flyco.banner.widget.Banner.base.f): told the clicked page.
package com.flyco.banner.widget.Banner.base;

public interface f {

	void a(int position);
}
