package sdk.pendo.io.envelope;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.util.Arrays;

public class TaggedBytes extends ASN1Object {
	public byte[] data;
	public int tag;
	
	public TaggedBytes(byte[] value,int tagid){
		this.data = Arrays.clone(value);
		this.tag = tagid;
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		ASN1EncodableVector list = new ASN1EncodableVector(2);
		list.add(new DEROctetString(data));
		// the tag is only written when it differs from 12
		if (this.tag != 12){
			list.add(new ASN1Integer(tag));
		}  
		DERSequence result = new DERSequence(list);
		return result;
	}

}
