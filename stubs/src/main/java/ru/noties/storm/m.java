// Stand-in for Storm ORM's InstanceCreator (ru.noties.storm.m, a short name): makes the empty entity
// objects that rows read from the database are copied into.
package ru.noties.storm;

public interface m<T> {
    T b(Class<T> type);
}
