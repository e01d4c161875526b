/*
 * Serializable value object holding one image as a byte array, identified by an installation
 * number, a company id and a reference id; ImagesRFGFacade takes and returns it.
 */
package opus.logic.products.dtos;

import java.io.Serializable;

/**
 *
 * Objeto
 * que encapsula la información básica de ImagenRFG
 */
public class ImagenRFG_DTO implements Serializable {

	private int instalacionId;
	private String empresaId;
	private String referenciaId;
	/**
	 * The array is stored and returned by reference, not copied, so changes made through either
	 * side are visible to the other.
	 */
	private byte[] imagen;

	public ImagenRFG_DTO() {
	}

	public ImagenRFG_DTO(int instalacionId, String empresaId, String referenciaId, byte[] imagen) {
		this.instalacionId = instalacionId;
		this.empresaId = empresaId;
		this.referenciaId = referenciaId;
		this.imagen = imagen;
	}

	public int getInstalacionId() {
		return instalacionId;
	}

	public void setInstalacionId(int instalacionId) {
		this.instalacionId = instalacionId;
	}

	public String getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(String empresaId) {
		this.empresaId = empresaId;
	}

	public String getReferenciaId() {
		return referenciaId;
	}

	public void setReferenciaId(String referenciaId) {
		this.referenciaId = referenciaId;
	}

	public byte[] getImagen() {
		return imagen;
	}

	public void setImagen(byte[] imagen) {
		this.imagen = imagen;
	}
}
