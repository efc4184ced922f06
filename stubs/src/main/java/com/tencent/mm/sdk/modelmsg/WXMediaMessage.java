// Stand-in for the WeChat SDK's WXMediaMessage: the shared message's object, texts and thumbnail.
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

	public interface IMediaObject {
	}

	public IMediaObject mediaObject;
	public String title;
	public String description;
	public String messageExt;
	public String messageAction;
	public byte[] thumbData;
}
