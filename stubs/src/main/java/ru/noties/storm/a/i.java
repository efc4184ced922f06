// Stand-in for Storm ORM's @PrimaryKey (ru.noties.storm.a.i, a short name): marks the column that is the table's primary key.
package ru.noties.storm.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface i {
}
