/*
 * Adapter that gives DatabaseProvider its entity classes and version from the application's
 * getFragmentClasses and getFragmentCount, so that count serves as the version.
 */
package com.brisarel.base;

class PageConfig extends DatabaseProvider {

    final BaseApplication application;

    PageConfig(BaseApplication application) {
        this.application = application;
    }

	@Override
	Class<?>[] getEntityClasses() {
		return application.getFragmentClasses();
	}

	@Override
	int getVersion() {
		return application.getFragmentCount();
	}

}
