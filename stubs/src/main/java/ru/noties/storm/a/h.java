// Stand-in for Storm ORM's @NewTable (ru.noties.storm.a.h, a short name): the database version that added the table; upgrading from an older version creates it.
package ru.noties.storm.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface h {
    int a();
}
