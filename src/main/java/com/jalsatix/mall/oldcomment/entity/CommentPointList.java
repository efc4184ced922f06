/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.jalsatix.mall.oldcomment.entity;

public class CommentPointList {
}
