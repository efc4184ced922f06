// Stand-in for Storm ORM's @NewColumn (ru.noties.storm.a.g, a short name): the database version that added the column; upgrading from an older version adds it.
package ru.noties.storm.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface g {
    int a();
}
