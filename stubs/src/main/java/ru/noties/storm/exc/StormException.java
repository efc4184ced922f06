// Stand-in for Storm ORM's ru.noties.storm.exc.StormException: a failed insert, update or delete.
package ru.noties.storm.exc;

public class StormException extends Exception {

    public StormException(Throwable cause) {
        super(cause);
    }
}
