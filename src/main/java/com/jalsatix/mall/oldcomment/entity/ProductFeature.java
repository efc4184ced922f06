/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.jalsatix.mall.oldcomment.entity;

public class ProductFeature {
}
