/*
 * Lazily builds one f_2 for "mydb.db" from the subclass's entity classes and version, returns null
 * while those classes are null, and calls a() whenever c() is false.
 */
package com.brisarel.base;

import ru.noties.storm.f_2;
import ru.noties.storm.s;

/**
 * [数据库]<br/>
 */
public abstract class DatabaseProvider {
	private f_2 database;

	abstract Class<?>[] getEntityClasses();

	abstract int getVersion();

	public f_2 getDatabase() {
		if (database == null) {
			if (getEntityClasses() == null)
				return null;
			database = new f_2(s.c(), "mydb.db", getVersion(), getEntityClasses());
		}
		if (!database.c())
			database.a();
		return database;
	}
}
