/*
 * Declares an empty class with no fields, methods or Gson mappings.
 */
package com.jalsatix.mall.car.entity;

public class PointsValid {

}
