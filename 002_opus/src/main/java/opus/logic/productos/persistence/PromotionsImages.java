/*
 * JPA entity mapping one image per promotion in the imagenesPromociones table, keyed by a string
 * promotion id; it is a plain bean of accessors with a size limit on the description.
 */
package opus.logic.productos.persistence;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@Table(name = "imagenesPromociones")
public class PromotionsImages implements Serializable {    
  
    /**
     * The id has no generation strategy, so the caller must set it with setPromocionId before
     * persisting.
     */
    @Id
    @Column(name = "promocionId")
    private String promocionId;
    
    @Size(max = 50)
    @Column(name = "promocionDsc")
    private String promocionDsc;
    
    @Lob
    @Column(name = "imagen")
    private byte[] imagen;   

    public String getPromocionId() {
            return promocionId;
    }

    public void setPromocionId(String promocionId) {
            this.promocionId = promocionId;
    }

    public String getPromocionDsc() {
            return promocionDsc;
    }

    public void setPromocionDsc(String promocionDsc) {
            this.promocionDsc = promocionDsc;
    }

    public byte[] getImagen() {
            return imagen;
    }

    public void setImagen(byte[] imagen) {
            this.imagen = imagen;
    } 
}
