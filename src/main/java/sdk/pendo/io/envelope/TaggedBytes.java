package sdk.pendo.io.envelope;

import sdk.pendo.io.encoding.EncodedData;
import sdk.pendo.io.encoding.ElementList;
import sdk.pendo.io.encoding.IntegerElement;
import sdk.pendo.io.encoding.OctetStringElement;
import sdk.pendo.io.encoding.Encodable;
import sdk.pendo.io.encoding.SequenceElement;
import sdk.pendo.io.util.ByteCopier;

public class TaggedBytes extends Encodable {
	public byte[] data;
	public int tag;
	
	public TaggedBytes(byte[] value,int tagid){
		this.data = ByteCopier.copy(value);
		this.tag = tagid;
	}

	@Override
	public EncodedData build() {
		ElementList list = new ElementList(2);
		list.add(new OctetStringElement(data));
		// the tag is only written when it differs from 12
		if (this.tag != 12){
			list.add(new IntegerElement(tag));
		}  
		SequenceElement result = new SequenceElement(list);
		return result;
	}

}
