/*
 * Holds a single search keyword, read and written through its getter and setter.
 */
package com.jalsatix.mall.db.entity;

import ru.noties.storm.a.b;
import ru.noties.storm.a.j;

@j(a = "HistorySearchInfo")
public class HistorySearchInfo
{

  @b
  private String keyWord;

  public String getKeyWord()
  {
    return keyWord;
  }

  public void setKeyWord(String keyWord)
  {
    this.keyWord = keyWord;
  }
}
